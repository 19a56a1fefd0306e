package bridelor

// No-op callbacks handed to the selection dialogs.
object DialogCallbacks {

    /**
     * Each dialog kind and version reuses one of these shared no-op instances.
     */
    val STANDARD_V0 =  { }
    val BANDWIDTH_V0 =  { }
    val STANDARD_V1 =  {  }
    val BANDWIDTH_V1 =  {  }
}
