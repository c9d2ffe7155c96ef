/*
 * Checks the EDN serdes through their Kafka Serializer and Deserializer. EDN text is parsed with
 * Clojure.read, written to bytes, and read back or compared as UTF-8 text. The key serde must
 * write equal data as equal, sorted bytes, while the value serde keeps the data's own order.
 * EdnSerde must refuse collections whose elements mix kinds at the same path. A Kafka Streams test
 * builds both serdes from their class names.
 */
package rp.jackdaw.serdes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.apache.kafka.common.serialization.Serde;
import org.apache.kafka.streams.KeyValue;
import org.apache.kafka.streams.StreamsBuilder;
import org.apache.kafka.streams.StreamsConfig;
import org.apache.kafka.streams.TopologyTestDriver;
import org.junit.jupiter.api.Test;

class EdnSerdesTest {

    /**
     * Parses the EDN text first, so each test states its data as EDN; the topic name "t" is the
     * same for every call.
     */
    private static byte[] write(Serde serde, String edn) {
        return serde.serializer().serialize("t", Clojure.read(edn));
    }

    private static Object read(Serde serde, byte[] bytes) {
        return serde.deserializer().deserialize("t", bytes);
    }

    @Test
    void keySerdeWritesEqualKeysAsEqualBytes() {
        Serde serde = new EdnKeySerde();
        // The same data with map keys and set elements in a different order, nested inside sets
        // and map keys, which must still give identical bytes.
        byte[] one = write(serde, "{:b 1 :a {:d 2 :c 3} :s #{{:y 1 :x 2}} :m {{:q 1 :p 2} #{\"v\" \"u\"}}}");
        byte[] two = write(serde, "{:m {{:p 2 :q 1} #{\"u\" \"v\"}} :s #{{:x 2 :y 1}} :a {:c 3 :d 2} :b 1}");
        assertArrayEquals(one, two);
        // The canonical output sorts the keys at every level, so :a comes before :b, :m and :s.
        assertEquals("{:a {:c 3, :d 2}, :b 1, :m {{:p 2, :q 1} #{\"u\" \"v\"}}, :s #{{:x 2, :y 1}}}",
                new String(one, StandardCharsets.UTF_8));
        assertEquals(Clojure.read("{:a {:c 3 :d 2} :b 1 :s #{{:x 2 :y 1}} :m {{:p 2 :q 1} #{\"u\" \"v\"}}}"), read(serde, one));
    }

    @Test
    void valueSerdeRoundTripsInTheDataOrder() {
        Serde serde = new EdnValueSerde();
        // Tagged literals such as #inst and #uuid must survive the round trip as equal values.
        Object value = Clojure.read("{:tags [:b :a] :ids #{1 2 3} :at #inst \"2026-12-12T10:00:00.000-00:00\""
                + " :id #uuid \"5f0c3a4e-8c2b-4f7e-9a51-1d2e3f4a5b6c\"}");
        assertEquals(value, read(serde, serde.serializer().serialize("t", value)));
        // Unlike the key serde, :b stays ahead of :a here.
        assertEquals("{:b 1, :a 2}", new String(write(serde, "{:b 1 :a 2}"), StandardCharsets.UTF_8));
        // Null passes straight through in both directions rather than being written as EDN nil.
        assertNull(serde.serializer().serialize("t", null));
        assertNull(read(serde, null));
    }

    @Test
    void ednSerdeRoundTripsAndRefusesMixedKinds() {
        Serde serde = new EdnSerde();
        serde.configure(Map.of(), false);
        assertEquals(Clojure.read("[{:id 1 :tags #{:a}} {:id 2}]"), read(serde, write(serde, "[{:id 1 :tags #{:a}} {:id 2}]")));
        ExceptionInfo refused = assertThrows(ExceptionInfo.class, () -> write(serde, "[{:id 1} {:id \"x\"}]"));
        // The message names the path where the kinds differ, with * standing for any element, and
        // the class that broke the rule.
        assertTrue(refused.getMessage().contains("[* :id]"), refused.getMessage());
        assertTrue(refused.getMessage().contains("java.lang.String"), refused.getMessage());
    }

    @Test
    void homogeneousRuleOnTheExamples() {
        Serde serde = new EdnSerde();
        // Accepted: missing keys, nil among numbers, and an empty vector beside a vector of
        // numbers.
        for (String edn : new String[]{"{:id 1 :name \"x\"}", "[{:id 1 :tags #{:a}} {:id 2}]", "[1 nil 3]",
                "{\"a\" [1 2] \"b\" []}"}) {
            assertEquals(Clojure.read(edn), read(serde, write(serde, edn)), edn);
        }
        // Refused: mixed element kinds, whether directly in a vector, in values under one key
        // path, across map values, or in nested vectors.
        for (String edn : new String[]{"[1 \"a\"]", "[{:id 1} {:id \"x\"}]", "{\"a\" 1 \"b\" :x}", "[[1] [\"a\"]]"}) {
            assertThrows(ExceptionInfo.class, () -> write(serde, edn), edn);
        }
    }

    @Test
    void kafkaStreamsCreatesTheSerdesByClassName() {
        StreamsBuilder builder = new StreamsBuilder();
        builder.stream("in").to("out");
        Properties props = new Properties();
        props.put(StreamsConfig.APPLICATION_ID_CONFIG, "test");
        props.put(StreamsConfig.DEFAULT_KEY_SERDE_CLASS_CONFIG, EdnKeySerde.class.getName());
        props.put(StreamsConfig.DEFAULT_VALUE_SERDE_CLASS_CONFIG, EdnValueSerde.class.getName());
        // The record is read and written again by the default serdes, so the key comes out sorted
        // and the value keeps its order.
        try (TopologyTestDriver driver = new TopologyTestDriver(builder.build(), props)) {
            driver.createInputTopic("in", new ByteArraySerializer(), new ByteArraySerializer())
                    .pipeInput("{:b 1 :a 2}".getBytes(StandardCharsets.UTF_8), "{:b 1 :a 2}".getBytes(StandardCharsets.UTF_8));
            KeyValue<byte[], byte[]> out = driver.createOutputTopic("out", new ByteArrayDeserializer(), new ByteArrayDeserializer())
                    .readKeyValue();
            assertEquals("{:a 2, :b 1}", new String(out.key, StandardCharsets.UTF_8));
            assertEquals("{:b 1, :a 2}", new String(out.value, StandardCharsets.UTF_8));
        }
    }
}
