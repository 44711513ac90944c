// Stand-in for the mobile ads SDK's adapter creator: carries nothing.
package a4;

public class lb {
}
