package rp.jackdaw.serdes;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * The [& _] fn bound to EdnKeySerde-serializer: it ignores its arguments and returns the
 * homogeneous-edn serializer with canonical output, so that equal keys give equal bytes.
 */
public final class key_serde$EdnKeySerde_serializer extends RestFn {
public static final Var const__0 = RT.var("rp.jackdaw.serdes.homogeneous-edn", "serializer");
/**
 * Built once when the class loads and shared by every call. The :canonical? true option is what
 * makes equal keys give equal bytes.
 */
public static final AFn const__1 = (AFn) RT.map(new Object[]{RT.keyword(null, "canonical?"), Boolean.TRUE});
public Object doInvoke(Object args){
return ((IFn)(const__0.getRawRoot())).invoke(const__1);
}
public int getRequiredArity(){
return 0;
}
}
