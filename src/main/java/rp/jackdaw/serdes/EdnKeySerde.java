/*
 * A Kafka key serde whose methods all live in Clojure: each call looks up a Var named
 * EdnKeySerde-<method> in the rp.jackdaw.serdes.key-serde namespace and, if it is bound, invokes
 * it with this instance as its first argument. The static initializer loads that namespace before
 * any instance exists, so the Vars can be bound before the methods run. When their Var is unbound,
 * equals, toString, hashCode and clone fall back to the inherited Object behaviour, while
 * configure, close, serializer, deserializer and main throw UnsupportedOperationException.
 */
package rp.jackdaw.serdes;

public class EdnKeySerde
    implements org.apache.kafka.common.serialization.Serde {

    /**
     * These Vars only name the functions. Their values are read again on every call, so rebinding
     * one changes the behaviour of instances that already exist.
     */
    private static final clojure.lang.Var main__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-main");

    private static final clojure.lang.Var equals__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-equals");

    private static final clojure.lang.Var toString__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-toString");

    private static final clojure.lang.Var hashCode__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-hashCode");

    private static final clojure.lang.Var clone__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-clone");

    private static final clojure.lang.Var configure__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-configure");

    private static final clojure.lang.Var close__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-close");

    private static final clojure.lang.Var deserializer__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-deserializer");

    private static final clojure.lang.Var serializer__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-serializer");

    static {
        try {
            // Loads the namespace resource through this class's loader. Any failure is rethrown
            // unchecked, so class initialization fails.
            clojure.lang.Util.loadWithClass("/rp/jackdaw/serdes/key_serde", EdnKeySerde.class);
        } catch (Exception e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }

    public boolean equals(Object obj) {
        // The isBound check turns an unbound Var into null, which selects the inherited fallback
        // below.
        clojure.lang.IFn f = (clojure.lang.IFn) (equals__var.isBound() ? equals__var.get() : null);
        if (f != null) {
            // The function must return a Boolean, because the cast unboxes it; a nil result throws
            // NullPointerException here.
            return (boolean) f.invoke(this, obj);
        } else {
            return super.equals(obj);
        }
    }

    public String toString() {
        clojure.lang.IFn f = (clojure.lang.IFn) (toString__var.isBound() ? toString__var.get() : null);
        if (f != null) {
            return (String) f.invoke(this);
        } else {
            return super.toString();
        }
    }

    public int hashCode() {
        clojure.lang.IFn f = (clojure.lang.IFn) (hashCode__var.isBound() ? hashCode__var.get() : null);
        if (f != null) {
            // Any Number is accepted and narrowed by intValue, e.g. a Long 4294967297 becomes 1.
            return ((Number) f.invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    @SuppressWarnings("CloneDeclaresCloneNotSupported")
    public Object clone() {
        clojure.lang.IFn f = (clojure.lang.IFn) (clone__var.isBound() ? clone__var.get() : null);
        if (f != null) {
            return f.invoke(this);
        } else {
            try {
                // Object.clone throws CloneNotSupportedException unless the class implements
                // Cloneable, and sneakyThrow passes that checked exception through undeclared.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }
    }

    public void configure(java.util.Map configs, boolean isKey) {
        clojure.lang.IFn f = (clojure.lang.IFn) (configure__var.isBound() ? configure__var.get() : null);
        if (f != null) {
            // isKey is boxed to a Boolean, and whatever the function returns is discarded.
            f.invoke(this, configs, isKey);
        } else {
            throw new UnsupportedOperationException("configure (rp.jackdaw.serdes.key-serde/EdnKeySerde-configure not defined?)");
        }
    }

    public void close() {
        clojure.lang.IFn f = (clojure.lang.IFn) (close__var.isBound() ? close__var.get() : null);
        if (f != null) {
            f.invoke(this);
        } else {
            throw new UnsupportedOperationException("close (rp.jackdaw.serdes.key-serde/EdnKeySerde-close not defined?)");
        }
    }

    public org.apache.kafka.common.serialization.Deserializer deserializer() {
        clojure.lang.IFn f = (clojure.lang.IFn) (deserializer__var.isBound() ? deserializer__var.get() : null);
        if (f != null) {
            // This cast is unchecked against the generic type, so a result that is not a
            // Deserializer fails here with ClassCastException.
            return (org.apache.kafka.common.serialization.Deserializer) f.invoke(this);
        } else {
            throw new UnsupportedOperationException("deserializer (rp.jackdaw.serdes.key-serde/EdnKeySerde-deserializer not defined?)");
        }
    }

    public org.apache.kafka.common.serialization.Serializer serializer() {
        clojure.lang.IFn f = (clojure.lang.IFn) (serializer__var.isBound() ? serializer__var.get() : null);
        if (f != null) {
            return (org.apache.kafka.common.serialization.Serializer) f.invoke(this);
        } else {
            throw new UnsupportedOperationException("serializer (rp.jackdaw.serdes.key-serde/EdnKeySerde-serializer not defined?)");
        }
    }

    public static void main(String[] args) {
        clojure.lang.IFn f = (clojure.lang.IFn) (main__var.isBound() ? main__var.get() : null);
        if (f != null) {
            // applyTo passes each command-line string as a separate argument. With an empty array,
            // RT.seq yields null and the function is called with no arguments.
            f.applyTo(clojure.lang.RT.seq(args));
        } else {
            throw new UnsupportedOperationException("rp.jackdaw.serdes.key-serde/EdnKeySerde-main not defined");
        }
    }
}
