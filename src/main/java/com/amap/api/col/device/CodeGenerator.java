/*
 * Produces an eight-digit random code. A five-digit number is encoded through a digit alphabet
 * shuffled by a seed, then the shift digit and the two-digit seed are appended. AlphabetShuffler
 * builds its shuffled alphabet once, in the constructor, from a linear congruential sequence, and
 * encode shifts each input character through that alphabet.
 */
package com.amap.api.col.device;

import java.util.Locale;
import java.util.Random;

public final class CodeGenerator {

    private static String DIGITS = "0123456789";

    /**
     * Shuffles an alphabet with a linear congruential generator and shifts characters through it.
     */
    static final class AlphabetShuffler {

        private String alphabet;

        private int multiplier = 1103515245;

        private int increment = 12345;

        private char alphabetAt(int ix) {

            alphabet.length();
            return alphabet.charAt(ix);
        }

        private int indexInAlphabet(char c) {
            alphabet.length();
            return alphabet.indexOf(c);
        }

        /**
         * Performs as many random swaps as name has characters, seeded by init.
         */
        public AlphabetShuffler(String name, int init) {
            this.alphabet = shuffleAlphabet(name, init, name.length());
        }

        public AlphabetShuffler() {
            this((byte) 0);
        }

        /**
         * The no-argument constructor ends here, shuffling the uppercase Latin letters with seed
         * 11.
         */
        private AlphabetShuffler(byte unused) {
            this("ABCDEFGHIJKLMNOPQRSTUVWXYZ", 11);
        }

        @SuppressWarnings("SameParameterValue")
        private String shuffleAlphabet(String alphabet, int random, int shuffleSteps) {
            StringBuffer ab = new StringBuffer(alphabet);
            int abLen = alphabet.length();

            for (int i = 0; i < shuffleSteps; i++) {
                random = nextRandom(random);
                int ix1 = random % abLen;
                random = nextRandom(random);
                int ix2 = random % abLen;

                char ch = ab.charAt(ix1);
                ab.setCharAt(ix1, ab.charAt(ix2));
                ab.setCharAt(ix2, ch);
            }

            return ab.toString();
        }

        /**
         * Replaces the character at position i with the one ix + random + i places along the
         * shuffled alphabet, wrapping by its length; ix 4, random 3 and i 2 give index 9 of 10. A
         * character outside the alphabet ends the loop and null is returned.
         */
        private String encodeWith(int random, String name) {
            StringBuilder name1 = new StringBuilder();
            int abLen = alphabet.length();
            int len = name.length();

            for (int i = 0; i < len; i++) {
                char ch = name.charAt(i);

                int ix = indexInAlphabet(ch);
                if (ix < 0) {
                    break;
                }

                name1.append(alphabetAt((ix + random + i) % abLen));
            }
            if (name1.length() == len) {
                return name1.toString();
            } else {
                return null;
            }
        }

        private int nextRandom(int value) {
            // Masking to 31 bits keeps results non-negative, so the modulo in shuffleAlphabet
            // always gives a valid index.
            return (int) (((long) multiplier * (long) value + (long) increment) & 0x7FFFFFFFL);
        }

        public final String encode(int random, String name) {
            return encodeWith(random, name);
        }
    }

    public static String generateCode() {
        Random random = new Random();

        // Zero padding keeps the encoded prefix at five characters, all of them inside DIGITS.
        String baseNumber1 = String.format(Locale.US, "%05d", random.nextInt(100000));
        int firstChar = random.nextInt(10);
        int seed = random.nextInt(100);

        String prefix = new AlphabetShuffler(DIGITS, seed).encode(firstChar, baseNumber1);

        // Shift and seed are appended as they are; firstChar 3 and seed 7 add 307.
        return prefix + String.format(Locale.US, "%01d", firstChar) + String.format(Locale.US, "%02d", seed);
    }
}
