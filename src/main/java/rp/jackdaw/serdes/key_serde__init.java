/*
 * Sets up the rp.jackdaw.serdes.key-serde namespace when this class is initialized. __init0 fills
 * the static constants with the Vars, symbols and metadata maps that load then uses. load switches
 * to the namespace, registers it, makes EdnKeySerde-configure a function that ignores its
 * arguments and returns nil, and binds the serializer and deserializer Vars to function objects.
 * The two static blocks run in textual order, so the bindings pushed after __init0 are in place
 * while load runs and are popped even if load throws.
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

public class key_serde__init {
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
static {__init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("rp.jackdaw.serdes.key_serde__init").getClassLoader());}
public static void __init0(){
const__0 = RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "rp.jackdaw.serdes.key-serde");
const__2 = Symbol.intern(null, "clojure.core");
const__3 = RT.var("rp.jackdaw.serdes.key-serde", "EdnKeySerde-configure");
const__9 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "rp/jackdaw/serdes/key_serde.clj"});
const__10 = RT.var("clojure.core", "constantly");
const__11 = RT.var("rp.jackdaw.serdes.key-serde", "EdnKeySerde-serializer");
const__15 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_"))})), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "rp/jackdaw/serdes/key_serde.clj"});
const__16 = RT.var("rp.jackdaw.serdes.key-serde", "EdnKeySerde-deserializer");
const__19 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_"))})), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "rp/jackdaw/serdes/key_serde.clj"});
}
public static void load(){
((IFn)(const__0.getRawRoot())).invoke(const__1);
new key_serde$loading__6706__auto____524().invoke();
// register the namespace unless it is clojure.core itself
if(!const__1.equals(const__2))
{try {LockingTransaction.runInTransaction(new key_serde$fn__526());} catch (Exception e) {throw Util.sneakyThrow(e);}}
const__3.setMeta((IPersistentMap)const__9);
// constantly with nil yields a function that returns nil for any arguments. That makes configure
// on EdnKeySerde accept its map and flag and do nothing.
const__3.bindRoot(((IFn)(const__10.getRawRoot())).invoke(null));
const__11.setMeta((IPersistentMap)const__15);
const__11.bindRoot(new key_serde$EdnKeySerde_serializer());
const__16.setMeta((IPersistentMap)const__19);
const__16.bindRoot(new key_serde$EdnKeySerde_deserializer());
}
static{
try {
load();
} finally {
// Undoes the namespace and loader bindings pushed in the first static block, so they do not stay
// on the initializing thread.
Var.popThreadBindings();
}
}
}
