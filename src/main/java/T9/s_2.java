/*
 * Static forwarding methods: each of the six passes its arguments unchanged to a static method of
 * u with the same parameters and returns that method's result, with no checks or state of its own.
 */
package T9;

import D9.e_2;
import D9.o_2;

import java.util.List;

public final class s_2 {
    public static final b_2<? extends Object> a(D9.c_2<Object> c_, List<? extends b_2<Object>> list,
            w9.a_2<? extends e_2> a_) {
        return u.e(c_, list, a_);
    }

    public static final b_2<Object> b(o_2 o_) {
        return u.f(o_);
    }

    public static final b_2<Object> c(Y9.d_2 d_, o_2 o_) {
        return u.g(d_, o_);
    }

    public static final <T> b_2<T> d(D9.c_2<T> c_) {
        return u.j(c_);
    }

    public static final b_2<Object> e(Y9.d_2 d_, o_2 o_) {
        return u.k(d_, o_);
    }

    public static final List<b_2<Object>> f(Y9.d_2 d_, List<? extends o_2> list, boolean z) {
        return u.l(d_, list, z);
    }
}
