/*
 * A Kafka value serde that forwards each method to a Var named EdnValueSerde-<method> in the
 * rp.jackdaw.serdes.value-serde namespace, always passing this instance as the first argument. The
 * static initializer loads that namespace when the class is first used, so bindings made there are
 * visible to the methods. Each call checks its Var afresh. If the Var is unbound, the four Object
 * methods return the inherited results, and configure, close, serializer, deserializer and main
 * throw UnsupportedOperationException.
 */
package rp.jackdaw.serdes;

public class EdnValueSerde
    implements org.apache.kafka.common.serialization.Serde {

    /**
     * The Vars serve only as lookup handles. Their root values are dereferenced per call, so a
     * rebinding applies to every existing instance.
     */
    private static final clojure.lang.Var main__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-main");

    private static final clojure.lang.Var equals__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-equals");

    private static final clojure.lang.Var toString__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-toString");

    private static final clojure.lang.Var hashCode__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-hashCode");

    private static final clojure.lang.Var clone__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-clone");

    private static final clojure.lang.Var configure__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-configure");

    private static final clojure.lang.Var close__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-close");

    private static final clojure.lang.Var deserializer__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-deserializer");

    private static final clojure.lang.Var serializer__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-serializer");

    static {
        try {
            // Runs the namespace load through this class's loader. Failures propagate unchecked
            // via sneakyThrow, so the class fails to initialize.
            clojure.lang.Util.loadWithClass("/rp/jackdaw/serdes/value_serde", EdnValueSerde.class);
        } catch (Exception e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }

    public boolean equals(Object obj) {
        // Reads the Var only when it is bound; otherwise f is null and the inherited method is
        // used.
        clojure.lang.IFn f = (clojure.lang.IFn) (equals__var.isBound() ? equals__var.get() : null);
        if (f != null) {
            // The return value is unboxed from Boolean, so a nil or non-Boolean result throws
            // instead of producing false.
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
            // The result may be any Number and is truncated by intValue, e.g. a Long 4294967297
            // becomes 1.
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
                // Object.clone refuses classes that do not implement Cloneable by throwing
                // CloneNotSupportedException. sneakyThrow propagates it even though no throws
                // clause is declared.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }
    }

    public void configure(java.util.Map configs, boolean isKey) {
        clojure.lang.IFn f = (clojure.lang.IFn) (configure__var.isBound() ? configure__var.get() : null);
        if (f != null) {
            // Passes this instance, the configs map and a boxed isKey. Nothing the function
            // returns is used.
            f.invoke(this, configs, isKey);
        } else {
            // Thrown only when the Var has no value at the time of the call.
            throw new UnsupportedOperationException("configure (rp.jackdaw.serdes.value-serde/EdnValueSerde-configure not defined?)");
        }
    }

    public void close() {
        clojure.lang.IFn f = (clojure.lang.IFn) (close__var.isBound() ? close__var.get() : null);
        if (f != null) {
            f.invoke(this);
        } else {
            throw new UnsupportedOperationException("close (rp.jackdaw.serdes.value-serde/EdnValueSerde-close not defined?)");
        }
    }

    public org.apache.kafka.common.serialization.Deserializer deserializer() {
        clojure.lang.IFn f = (clojure.lang.IFn) (deserializer__var.isBound() ? deserializer__var.get() : null);
        if (f != null) {
            // The unchecked cast means a wrong return type surfaces here as ClassCastException,
            // not later inside Kafka.
            return (org.apache.kafka.common.serialization.Deserializer) f.invoke(this);
        } else {
            throw new UnsupportedOperationException("deserializer (rp.jackdaw.serdes.value-serde/EdnValueSerde-deserializer not defined?)");
        }
    }

    public org.apache.kafka.common.serialization.Serializer serializer() {
        clojure.lang.IFn f = (clojure.lang.IFn) (serializer__var.isBound() ? serializer__var.get() : null);
        if (f != null) {
            // Same contract as deserializer: the function must return a Serializer, or this cast
            // throws ClassCastException.
            return (org.apache.kafka.common.serialization.Serializer) f.invoke(this);
        } else {
            throw new UnsupportedOperationException("serializer (rp.jackdaw.serdes.value-serde/EdnValueSerde-serializer not defined?)");
        }
    }

    public static void main(String[] args) {
        clojure.lang.IFn f = (clojure.lang.IFn) (main__var.isBound() ? main__var.get() : null);
        if (f != null) {
            // Each element of args becomes its own argument. An empty array turns into a null seq,
            // and the function is invoked with zero arguments.
            f.applyTo(clojure.lang.RT.seq(args));
        } else {
            throw new UnsupportedOperationException("rp.jackdaw.serdes.value-serde/EdnValueSerde-main not defined");
        }
    }
}
