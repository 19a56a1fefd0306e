package com.welmerex.terminal.product.chinese.sr1041h.view

class ResultListAssignLambda(
    private val activity: ChildProtectionRulerActivity
) : Function1<Any?, Any> {

    /**
     * Only List is checked at runtime; element types are not, so a wrong element fails later, on
     * use.
     */
    override fun invoke(p1: Any?): Any {
        // the element type is the one resultList declares
        p1 as List<Nothing>
        activity.resultList = p1
        return Unit
    }
}
