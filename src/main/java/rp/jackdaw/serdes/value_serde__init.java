/*
 * Initializes the rp.jackdaw.serdes.value-serde namespace at class initialization. __init0
 * prepares the Vars, symbols and metadata maps as static constants, and load then uses them. load
 * enters the namespace and registers it unless it is clojure.core. It makes
 * EdnValueSerde-configure a function that returns nil whatever it is given, and binds
 * EdnValueSerde-serializer and EdnValueSerde-deserializer to function objects, attaching
 * source-position metadata to each. The first static block pushes namespace and loader bindings
 * and the second pops them in a finally, so load always runs inside them.
 */
package rp.jackdaw.serdes;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class value_serde__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static Var const__11;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
static {__init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("rp.jackdaw.serdes.value_serde__init").getClassLoader());}
public static void __init0(){
const__0 = RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "rp.jackdaw.serdes.value-serde");
const__2 = Symbol.intern(null, "clojure.core");
const__3 = RT.var("rp.jackdaw.serdes.value-serde", "EdnValueSerde-configure");
const__9 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "rp/jackdaw/serdes/value_serde.clj"});
const__10 = RT.var("clojure.core", "constantly");
const__11 = RT.var("rp.jackdaw.serdes.value-serde", "EdnValueSerde-serializer");
const__15 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_"))})), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "rp/jackdaw/serdes/value_serde.clj"});
const__16 = RT.var("rp.jackdaw.serdes.value-serde", "EdnValueSerde-deserializer");
const__19 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_"))})), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "rp/jackdaw/serdes/value_serde.clj"});
}
public static void load(){
((IFn)(const__0.getRawRoot())).invoke(const__1);
new value_serde$loading__6706__auto____530().invoke();
// register the namespace unless it is clojure.core itself
if(!const__1.equals(const__2))
{try {LockingTransaction.runInTransaction(new value_serde$fn__532());} catch (Exception e) {throw Util.sneakyThrow(e);}}
const__3.setMeta((IPersistentMap)const__9);
const__3.bindRoot(((IFn)(const__10.getRawRoot())).invoke(null));
const__11.setMeta((IPersistentMap)const__15);
const__11.bindRoot(new value_serde$EdnValueSerde_serializer());
const__16.setMeta((IPersistentMap)const__19);
const__16.bindRoot(new value_serde$EdnValueSerde_deserializer());
}
static{
try {
load();
} finally {
// Pops the bindings pushed after __init0, whether load completes or throws.
Var.popThreadBindings();
}
}
}
