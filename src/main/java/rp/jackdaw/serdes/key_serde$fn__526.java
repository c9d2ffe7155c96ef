package rp.jackdaw.serdes;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Run in a transaction by key_serde__init: adds the namespace's symbol to clojure.core/*loaded-libs*,
 * so that a later require does not load it again.
 */
public final class key_serde$fn__526 extends AFunction {
public static final Var const__0 = RT.var("clojure.core", "commute");
public static final Var const__1 = RT.var("clojure.core", "deref");
public static final Var const__2 = RT.var("clojure.core", "*loaded-libs*");
public static final Var const__3 = RT.var("clojure.core", "conj");
public static final AFn const__4 = Symbol.intern(null, "rp.jackdaw.serdes.key-serde");
public Object invoke(){
// Same as (commute @*loaded-libs* conj 'rp.jackdaw.serdes.key-serde). commute throws outside a
// transaction, and it lets concurrent loads of other namespaces proceed without retrying.
return ((IFn)(const__0.getRawRoot())).invoke(((IFn)(const__1.getRawRoot())).invoke(const__2), const__3.getRawRoot(), const__4);
}
}
