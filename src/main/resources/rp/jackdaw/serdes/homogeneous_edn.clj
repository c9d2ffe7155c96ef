(ns rp.jackdaw.serdes.homogeneous-edn
  "Kafka serializer and deserializer for homogeneous EDN data, written as UTF-8 EDN text.

  Every value in a datum has a place: the datum itself is the root place; the elements of a
  vector, list or set share the place below it; in a map whose keys are all keywords (a record)
  each key's value has a place of its own, and in any other map the keys share one place and the
  values another. Data is homogeneous when the non-nil values at every place are of one kind:
  record, map, set, sequential, or else their class.

  The EdnSerde-* Vars back the gen-class rp.jackdaw.serdes.EdnSerde."
  (:require [clojure.edn :as edn])
  (:import (java.nio.charset StandardCharsets)
           (org.apache.kafka.common.serialization Deserializer Serializer)))

(defn- kind
  "Returns the kind of the non-nil value x."
  [x]
  (cond (map? x) (if (every? keyword? (keys x)) :record :map)
        (set? x) :set
        (sequential? x) :sequential
        :else (class x)))

(defn- places
  "Adds to acc, a map from place to the set of kinds found there, the non-nil values of x at place
  and below it. A place is a vector of steps: a record's key, or the symbols keys, vals or *."
  [acc place x]
  (if (nil? x)
    acc
    (let [k (kind x)
          acc (update acc place (fnil conj #{}) k)]
      (case k
        :record (reduce-kv #(places %1 (conj place %2) %3) acc x)
        :map (reduce-kv #(-> %1 (places (conj place 'keys) %2) (places (conj place 'vals) %3)) acc x)
        (:set :sequential) (reduce #(places %1 (conj place '*) %2) acc x)
        acc))))

(defn- check-homogeneous
  "Returns x when it is homogeneous, else throws an ex-info naming a place and its kinds."
  [x]
  (doseq [[place kinds] (places {} [] x)
          :when (next kinds)]
    (throw (ex-info (str "Not homogeneous EDN: place " (pr-str place) " holds kinds " (pr-str kinds))
                    {:place place :kinds kinds})))
  x)

(defn- text-order
  "Compares two values by their EDN text: a total order for any data that the check accepts."
  [a b]
  (compare (pr-str a) (pr-str b)))

(defn- canonical
  "Returns x with every map and set in it, at any depth, sorted by the EDN text of its keys or
  elements, so that equal data prints as equal text."
  [x]
  (cond (map? x) (into (sorted-map-by text-order) (map (fn [[k v]] [(canonical k) (canonical v)])) x)
        (set? x) (into (sorted-set-by text-order) (map canonical) x)
        (vector? x) (mapv canonical x)
        (seq? x) (apply list (map canonical x))
        :else x))

(defn serializer
  "Returns a Kafka Serializer that writes homogeneous EDN data as UTF-8 EDN text and throws on
  other data. With {:canonical? true} every map and set is written in a fixed order, so that equal
  data gives equal bytes; by default the data is written in the order that it holds. nil gives nil."
  ([] (serializer {}))
  ([{:keys [canonical?]}]
   (reify Serializer
     (serialize [_ _ data]
       (when (some? data)
         (binding [*print-length* nil *print-level* nil *print-namespace-maps* false]
           (let [data (cond-> (check-homogeneous data) canonical? canonical)]
             (.getBytes (pr-str data) StandardCharsets/UTF_8))))))))

(defn deserializer
  "Returns a Kafka Deserializer that reads UTF-8 EDN text with clojure.edn. nil gives nil."
  []
  (reify Deserializer
    (deserialize [_ _ data]
      (when data
        (edn/read-string (String. ^bytes data StandardCharsets/UTF_8))))))

(def EdnSerde-configure
  "EdnSerde.configure: does nothing."
  (constantly nil))

(defn EdnSerde-serializer
  "EdnSerde.serializer: the default serializer."
  [& _]
  (serializer))

(defn EdnSerde-deserializer
  "EdnSerde.deserializer: the deserializer."
  [& _]
  (deserializer))
