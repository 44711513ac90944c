// Stand-in for a Material marker interface (no members are called).
package w4;

public interface m_2 {
}
