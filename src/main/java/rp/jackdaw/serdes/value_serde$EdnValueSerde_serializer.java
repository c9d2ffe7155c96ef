package rp.jackdaw.serdes;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * The [& _] fn bound to EdnValueSerde-serializer: it ignores its arguments and returns the default
 * homogeneous-edn serializer, which writes the data in the order that it holds.
 */
public final class value_serde$EdnValueSerde_serializer extends RestFn {
public static final Var const__0 = RT.var("rp.jackdaw.serdes.homogeneous-edn", "serializer");
public Object doInvoke(Object args){
// No :canonical? option, so maps and sets keep their own order: {:b 1 :a 2} is written as {:b 1,
// :a 2}.
return ((IFn)(const__0.getRawRoot())).invoke();
}
public int getRequiredArity(){
return 0;
}
}
