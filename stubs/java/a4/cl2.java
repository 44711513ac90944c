// Stand-in for the mobile ads SDK's client factory: carries nothing.
package a4;

public class cl2 {
}
