;; Passes one record from topic "in" to topic "out" through a Kafka Streams topology run in
;; Kafka's TopologyTestDriver. Kafka creates the serdes itself from default.key.serde and
;; default.value.serde, reads the record with their deserializers and writes it with their
;; serializers. Usage: clojure.main examples/streams.clj KEY-EDN VALUE-EDN
(import '(java.util Properties)
        '(org.apache.kafka.common.serialization ByteArrayDeserializer ByteArraySerializer)
        '(org.apache.kafka.streams StreamsBuilder StreamsConfig TopologyTestDriver)
        '(rp.jackdaw.serdes EdnKeySerde EdnValueSerde))

(let [[key-edn value-edn] *command-line-args*
      builder (StreamsBuilder.)
      _ (-> builder (.stream "in") (.to "out"))
      props (doto (Properties.)
              (.put StreamsConfig/APPLICATION_ID_CONFIG "edn-serdes-example")
              (.put StreamsConfig/DEFAULT_KEY_SERDE_CLASS_CONFIG "rp.jackdaw.serdes.EdnKeySerde")
              (.put StreamsConfig/DEFAULT_VALUE_SERDE_CLASS_CONFIG "rp.jackdaw.serdes.EdnValueSerde"))
      utf8 #(.getBytes ^String % "UTF-8")]
  (with-open [driver (TopologyTestDriver. (.build builder) props)]
    (let [in (.createInputTopic driver "in" (ByteArraySerializer.) (ByteArraySerializer.))
          out (.createOutputTopic driver "out" (ByteArrayDeserializer.) (ByteArrayDeserializer.))
          _ (.pipeInput in (utf8 key-edn) (utf8 value-edn))
          record (.readKeyValue out)
          key-bytes (.key record)
          value-bytes (.value record)]
      (println "key bytes:    " (String. ^bytes key-bytes "UTF-8"))
      (println "value bytes:  " (String. ^bytes value-bytes "UTF-8"))
      (println "key read:     " (pr-str (.deserialize (.deserializer (EdnKeySerde.)) "out" key-bytes)))
      (println "value read:   " (pr-str (.deserialize (.deserializer (EdnValueSerde.)) "out" value-bytes))))))
