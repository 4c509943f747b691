/*
 * Stand-in for the banner load graph builder of Google Mobile Ads next-gen (obfuscated
 * dramerex.ik0), which is not served here: it takes the format and request, and a() builds the
 * graph.
 */
package dramerex;

public final class ik0 {
    public final vh0 component;
    public ma3 d;
    public Object b;
    public Object c;

    public ik0(vh0 component, int kind) {
        this.component = component;
    }

    public void a$1(Object request) {
        this.b = request;
    }

    public void a(Object request) {
        this.c = request;
    }

    public void b(boolean flag) {
    }

    public Object a_5() {
        return this;
    }

    public ads.banner.f_2 a() {
        return new ads.banner.f_2();
    }
}
