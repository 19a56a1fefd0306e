/*
 * Adapts Kotlin's Random to a java.util.Random supplied by the subclass. Each method fetches it
 * again through random() and forwards the call, so the subclass decides which instance serves each
 * caller.
 */
package app.util.random

import java.util.Random

public abstract class RandomBridge : kotlin.random.Random() {

    /**
     * For bitCount 8 the shift keeps the top 8 bits and -8 shr 31 is all ones, so the mask leaves
     * them unchanged.
     */
    public override fun nextBits(bitCount: Int): Int {
        // 取随机整数的高 bitCount 位，bitCount 为 0 时结果为 0
        return (random().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
    }

    public override fun nextBoolean(): Boolean {
        return random().nextBoolean()
    }

    public override fun nextBytes(array: ByteArray): ByteArray {
        random().nextBytes(array)
        return array
    }

    public override fun nextDouble(): Double = random().nextDouble()

    public override fun nextFloat(): Float = random().nextFloat()

    public override fun nextInt(): Int = random().nextInt()

    /**
     * Forwarded as is, so an until of zero or less throws from java.util.Random.
     */
    public override fun nextInt(until: Int): Int = random().nextInt(until)

    public override fun nextLong(): Long = random().nextLong()

    public abstract fun random() : Random
}
