/*
 * A Kafka serde that delegates each method to a Var named EdnSerde-<method> in the
 * rp.jackdaw.serdes.homogeneous-edn namespace, passing this instance first. Loading the class
 * loads that namespace, so the Vars can be bound before the first call. A method is resolved only
 * when it is called: if its Var is unbound, equals, toString, hashCode and clone use the Object
 * implementations, while configure, close, serializer, deserializer and main throw
 * UnsupportedOperationException naming the missing function.
 */
package rp.jackdaw.serdes;

public class EdnSerde
    implements org.apache.kafka.common.serialization.Serde {

    /**
     * Each Var is interned once. Its current value is fetched on every call, so redefining the
     * Clojure function takes effect without recreating serde instances.
     */
    private static final clojure.lang.Var main__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-main");

    private static final clojure.lang.Var equals__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-equals");

    private static final clojure.lang.Var toString__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-toString");

    private static final clojure.lang.Var hashCode__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-hashCode");

    private static final clojure.lang.Var clone__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-clone");

    private static final clojure.lang.Var configure__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-configure");

    private static final clojure.lang.Var close__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-close");

    private static final clojure.lang.Var deserializer__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-deserializer");

    private static final clojure.lang.Var serializer__var = clojure.lang.Var.internPrivate("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-serializer");

    static {
        try {
            // Loads the namespace relative to this class. An exception escapes unwrapped via
            // sneakyThrow and aborts class initialization.
            clojure.lang.Util.loadWithClass("/rp/jackdaw/serdes/homogeneous_edn", EdnSerde.class);
        } catch (Exception e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }

    public boolean equals(Object obj) {
        // An unbound Var maps to null rather than being dereferenced, and null selects the
        // fallback branch.
        clojure.lang.IFn f = (clojure.lang.IFn) (equals__var.isBound() ? equals__var.get() : null);
        if (f != null) {
            // The cast unboxes a Boolean, so the function must not return nil or a non-Boolean
            // value.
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
            // Accepts any Number and keeps the low 32 bits through intValue, e.g. a Long
            // 4294967297 yields 1.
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
                // Object.clone throws CloneNotSupportedException for a class that does not
                // implement Cloneable, and sneakyThrow rethrows it although clone declares
                // nothing.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }
    }

    public void configure(java.util.Map configs, boolean isKey) {
        clojure.lang.IFn f = (clojure.lang.IFn) (configure__var.isBound() ? configure__var.get() : null);
        if (f != null) {
            // The function receives the instance, the config map and isKey boxed as Boolean. Its
            // result is ignored.
            f.invoke(this, configs, isKey);
        } else {
            throw new UnsupportedOperationException("configure (rp.jackdaw.serdes.homogeneous-edn/EdnSerde-configure not defined?)");
        }
    }

    public void close() {
        clojure.lang.IFn f = (clojure.lang.IFn) (close__var.isBound() ? close__var.get() : null);
        if (f != null) {
            f.invoke(this);
        } else {
            throw new UnsupportedOperationException("close (rp.jackdaw.serdes.homogeneous-edn/EdnSerde-close not defined?)");
        }
    }

    public org.apache.kafka.common.serialization.Deserializer deserializer() {
        clojure.lang.IFn f = (clojure.lang.IFn) (deserializer__var.isBound() ? deserializer__var.get() : null);
        if (f != null) {
            // The cast is unchecked against the generic type, so a returned value that is not a
            // Deserializer throws ClassCastException at this point.
            return (org.apache.kafka.common.serialization.Deserializer) f.invoke(this);
        } else {
            throw new UnsupportedOperationException("deserializer (rp.jackdaw.serdes.homogeneous-edn/EdnSerde-deserializer not defined?)");
        }
    }

    public org.apache.kafka.common.serialization.Serializer serializer() {
        clojure.lang.IFn f = (clojure.lang.IFn) (serializer__var.isBound() ? serializer__var.get() : null);
        if (f != null) {
            return (org.apache.kafka.common.serialization.Serializer) f.invoke(this);
        } else {
            throw new UnsupportedOperationException("serializer (rp.jackdaw.serdes.homogeneous-edn/EdnSerde-serializer not defined?)");
        }
    }

    public static void main(String[] args) {
        clojure.lang.IFn f = (clojure.lang.IFn) (main__var.isBound() ? main__var.get() : null);
        if (f != null) {
            // The string arguments are spread as individual function arguments. An empty array
            // becomes a null seq, which calls the function with none.
            f.applyTo(clojure.lang.RT.seq(args));
        } else {
            throw new UnsupportedOperationException("rp.jackdaw.serdes.homogeneous-edn/EdnSerde-main not defined");
        }
    }
}
