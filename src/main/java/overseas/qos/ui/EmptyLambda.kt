/*
 * Function0 singletons for callbacks that must do nothing; each instance carries an index, but
 * invoke behaves the same for every index.
 */
package overseas.qos.ui

class EmptyLambda(val index: Int): Function0<Unit> {
    companion object {
        val emptyLambda0 = EmptyLambda(0)
        val emptyLambda1 = EmptyLambda(1)
        val emptyLambda2 = EmptyLambda(2)
        val emptyLambda3 = EmptyLambda(3)
        val emptyLambda4 = EmptyLambda(4)
        val emptyLambda5 = EmptyLambda(5)
        val emptyLambda6 = EmptyLambda(6)
        val emptyLambda7 = EmptyLambda(7)
        val emptyLambda8 = EmptyLambda(8)
        val emptyLambda9 = EmptyLambda(9)
        val emptyLambda10 = EmptyLambda(10)
        val emptyLambda11 = EmptyLambda(11)
    }
    /**
     * Every branch from 0 to 11 is empty and the when has no else, so any index, even one outside
     * that range, returns Unit with no side effect.
     */
    override fun invoke() {
        when (index) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            4 -> {

            }
            5 -> {

            }
            6 -> {

            }
            7 -> {

            }
            8 -> {

            }
            9 -> {

            }
            10 -> {

            }
            11 -> {

            }
        }
    }

}
