/*
 * Wraps a Guava BloomFilter over UTF-8 strings, sized by an expected insertion count and a false
 * positive probability, and adds static helpers that turn any filter into a byte array and back
 * using the same string funnel. Callers can swap the public filter through the setter, for example
 * with one rebuilt from downloaded bytes. main checks add and mightContain, then a byte round
 * trip, then inserts 500,000 random UUIDs and probes 20 million fresh ones to count false
 * positives.
 */
package cn.jaldavo.intercept.bloom;

import com.google.common.base.Charsets;
import com.google.common.hash.BloomFilter;
import com.google.common.hash.Funnels;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class GuavaBloom {


    private long expectedInsertions;
    private double fpp;
    /**
     * Raw-typed and public; after setGuavaBloomFilter it may no longer match the
     * expectedInsertions and fpp stored above.
     */
    public BloomFilter guavaBloomFilter ;

    public GuavaBloom(long expectedInsertions, double fpp) {
        this.expectedInsertions  = expectedInsertions;
        this.fpp = fpp;
        // Guava derives the bit array size and hash count from expectedInsertions and fpp; the
        // UTF-8 string funnel here must be the same one readFrom uses, or the same key hashes to
        // different bits.
        guavaBloomFilter = BloomFilter.create(Funnels.stringFunnel(Charsets.UTF_8), expectedInsertions, fpp);

    }


    public boolean add(String key){
        // Guava's put returns true when the bits changed, so the key was certainly new; false
        // means it may already have been present.
        return guavaBloomFilter.put(key);
    }

    public boolean mightContain(String key){
        // False means the key was certainly never added; true can be a false positive at roughly
        // the configured fpp.
        return guavaBloomFilter.mightContain(key);
    }

    public static byte[] writeToBytes(BloomFilter bloomFilter) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Writes Guava's serial form; readFrom accepts only bytes produced this way.
        bloomFilter.writeTo(os);
        byte[] bytes = os.toByteArray();
        return bytes;
    }

    public static BloomFilter readFrom(byte[] bytes) throws IOException {
        // The funnel is not part of the serial form, so it has to be supplied again here.
        BloomFilter bf = BloomFilter.readFrom(new ByteArrayInputStream(bytes), Funnels.stringFunnel(Charsets.UTF_8));
        return bf;
    }

    public void setGuavaBloomFilter(BloomFilter guavaBloomFilter) {
        this.guavaBloomFilter = guavaBloomFilter;
    }
    public static void main(String[] args) {
        // 1,200,000 expected entries at 0.0004 fpp, the same values as
        // Constant.EXPECTED_INSERTIONS and BLOOM_FPP.
        GuavaBloom guavaBloom = new GuavaBloom(1200000L, 0.0004d);
        boolean putSucc = guavaBloom.add("3377554633477");
        guavaBloom.add("773025581782224");
        boolean contain = guavaBloom.mightContain("773025581782224");
        System.out.println("putSucc=" + putSucc + ",contain=" + contain);

        try {
            long l = System.currentTimeMillis();
            byte[] bytes = writeToBytes(guavaBloom.guavaBloomFilter);
            System.out.println("读取数据耗时："+(System.currentTimeMillis()-l));
            System.out.println("bytes=" + bytes.length);
            BloomFilter bloomFilter = readFrom(bytes);
            // 3377554633477 was added before serializing, so the copy should report true;
            // 3377554633478 was not, so it reads false unless it is a false positive, and true
            // after the put below.
            boolean contains = bloomFilter.mightContain("3377554633477");
            System.out.println(contains);
            contains = bloomFilter.mightContain("3377554633478");
            System.out.println(contains);
            bloomFilter.put("3377554633478");
            contains = bloomFilter.mightContain("3377554633478");
            System.out.println(contains);
        } catch (IOException e) {
            e.printStackTrace();
        }


        //test
        long l = System.currentTimeMillis();
        for (int i = 0; i < 500000; i++) {
            String str = UUID.randomUUID().toString();
            guavaBloom.guavaBloomFilter.put(str);
        }
        System.out.println("插入50万条数据耗时："+(System.currentTimeMillis()-l));
        int inCount=0;
        int notInCount=0;
        // None of these fresh UUIDs were inserted, so every inCount hit is a false positive, and
        // inCount / 20,000,000 can be compared with the configured 0.0004.
        for (int i = 0; i <20000000; i++) {
            String str = UUID.randomUUID().toString();
            boolean b = guavaBloom.guavaBloomFilter.mightContain(str);
            if (b){
                inCount++;
            }else{
                notInCount++;
            }
        }
        System.out.println("inCount="+inCount+",notInCount="+notInCount);

    }

}
