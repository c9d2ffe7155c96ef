package rp.jackdaw.serdes;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The key-serde namespace's set-up, invoked right after in-ns. With Compiler.LOADER bound to this
 * class's own loader, it refers clojure.core and requires rp.jackdaw.serdes.homogeneous-edn.
 */
public final class key_serde$loading__6706__auto____524 extends AFunction {
public static final Var const__0 = RT.var("clojure.core", "refer");
public static final AFn const__1 = Symbol.intern(null, "clojure.core");
public static final Var const__2 = RT.var("clojure.core", "require");
public static final AFn const__3 = Symbol.intern(null, "rp.jackdaw.serdes.homogeneous-edn");
public Object invoke(){
// Binding LOADER makes require look up homogeneous-edn through the loader that loaded this class.
Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));
try {
((IFn)(const__0.getRawRoot())).invoke(const__1);
return ((IFn)(const__2.getRawRoot())).invoke(const__3);
} finally {
// Popped in finally so that the binding ends here even when refer or require throws.
Var.popThreadBindings();
}
}
}
