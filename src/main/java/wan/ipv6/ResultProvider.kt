/*
 * Zero-argument function singleton whose invoke does nothing and returns Unit.
 */
package wan.ipv6

internal object ResultProvider : Function0<Unit> {
    override fun invoke() {
    }
}
