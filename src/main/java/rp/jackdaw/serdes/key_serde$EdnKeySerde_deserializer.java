package rp.jackdaw.serdes;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * The [& _] fn bound to EdnKeySerde-deserializer: it ignores its arguments and returns the
 * homogeneous-edn deserializer.
 */
public final class key_serde$EdnKeySerde_deserializer extends RestFn {
public static final Var const__0 = RT.var("rp.jackdaw.serdes.homogeneous-edn", "deserializer");
public Object doInvoke(Object args){
// The var root is read on every call, so a redefined deserializer is picked up, but a thread
// binding is not.
return ((IFn)(const__0.getRawRoot())).invoke();
}
public int getRequiredArity(){
return 0;
}
}
