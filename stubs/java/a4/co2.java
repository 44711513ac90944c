// Stand-in for the mobile ads SDK's fallback set-up status (used when set-up is unavailable).
package a4;

public class co2 {

    public final zn2 a;

    public co2(zn2 manager) {
        this.a = manager;
    }
}
