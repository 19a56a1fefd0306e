/*
 * Zero-argument function object whose invoke returns 1, boxed as Any, for every type value; the
 * companion holds seven shared instances created with types 0 through 6.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class ConstantOneLambda(val type: Int) : () -> Any {
    companion object {
        val INSTANCE_0 = ConstantOneLambda(0)
        val INSTANCE_1 = ConstantOneLambda(1)
        val INSTANCE_2 = ConstantOneLambda(2)
        val INSTANCE_3 = ConstantOneLambda(3)
        val INSTANCE_4 = ConstantOneLambda(4)
        val INSTANCE_5 = ConstantOneLambda(5)
        val INSTANCE_6 = ConstantOneLambda(6)
    }

    override fun invoke(): Any {
        return when (type) {
            in 0..6 -> 1
            else -> 1
        }
    }

}
