package page

/**
 * A screen set up in two steps: initView binds the views, then initData loads and observes data.
 */
interface PageMarker {
    fun initView()

    fun initData()
}
