/*
 * Runs one activity action picked by caseIndex: 0 and 1 both close the screen, and any other index
 * saves the current Wi-Fi settings.
 */
package com.welmerex.terminal.product.overseas.view.wifi

class WifiSettingsActivityV1Task(private val activity: WifiSettingsActivityV1,private val caseIndex:Int): () -> Unit {
    override fun invoke() {
        when(caseIndex){
            0->{
                activity.finish()
            }
            1->{
                activity.finish()
            }
            else->{
                activity.saveWifiSettings()
            }
        }

    }
}
