// Stand-in for the mobile ads SDK's request configuration: -1 marks an unset field.
package z2;

public class p_2 {

    public int a = -1;
    public int b = -1;
}
