/*
 * Shows a list of albums from the view model and hands the tapped one back to its caller as an
 * activity result. Callers launch it through the companion contract, which packs the request bean
 * and a start flag into the intent. The request's selected beans are passed on when loading
 * albums, and the loaded list replaces the adapter's data. A tap wraps the album's id and name in
 * a result bean, sets RESULT_OK and finishes; the contract then parses that back, or returns null
 * for any other result code.
 */
package com.welmerex.terminal.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AlbumRequestBean
import com.welmerex.terminal.user.model.AlbumResultBean
import com.welmerex.terminal.user.viewmodel.ImageToolViewModel
import java.io.Serializable
import java.util.ArrayList

class AlbumActivity : BaseWelmeRexActivity() {

    companion object {

        /**
         * Both extras are cast to Serializable when written, so the request bean must be
         * Serializable or createIntent throws ClassCastException.
         */
        val contract = object : ActivityResultContract<AlbumRequestBean, AlbumResultBean?>() {
            override fun createIntent(context: Context, input: AlbumRequestBean): Intent {
                val pairs = arrayOf<Pair<String, Any>>(
                    "AlbumRequestBean" to input,
                    "CheckStartActivity" to true
                )
                val intent = Intent(context, AlbumActivity::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second as Serializable)
                }
                return intent
            }

            // Finishing without setResult, as the title-bar button does, leaves the code at
            // RESULT_CANCELED, which yields null.
            override fun parseResult(resultCode: Int, intent: Intent?): AlbumResultBean? {
                return if (resultCode == Activity.RESULT_OK)
                    intent?.getSerializableExtra("AlbumResultBean") as AlbumResultBean
                else null
            }
        }
    }

    private val viewModel by viewModels<ImageToolViewModel>()
    /**
     * Read lazily from the launching intent on first use in initData, under the same key the
     * contract writes.
     */
    private val requestBean by lazy { intent.getSerializableExtra("AlbumRequestBean") as AlbumRequestBean }
    private lateinit var mAlbumAdapter: AlbumAdapter
    val adapter: AlbumAdapter get() = mAlbumAdapter

    override fun finish() {
        super.finish()
        // Applies on every finish path, both the album tap and the title-bar button.
        overridePendingTransition(0, R.anim.exit_from_top)
    }

    // Only starts made through [contract] carry the check flag
    override fun isIntentValid(savedInstanceState: Bundle?): Boolean {
        // A null bundle, or one without the flag set to true, throws rather than returning false.
        return if (savedInstanceState?.getBoolean("CheckStartActivity") != true) {
            throw IllegalAccessException("Use a custom method to start the Activity")
        } else true
    }

    override fun getLayoutId(): Int {
        return R.layout.user_album_activity
    }

    override fun initData() {
        // The callback replaces the adapter's whole list with the loaded albums.
        viewModel.getAlbums(disposables, true, requestBean.selectedBeans) { albums ->
            mAlbumAdapter.setList(albums)
        }
    }

    override fun initView() {
        super.initView()
        val listView = findViewById<RecyclerView>(R.id.recycler_view_album)
        listView.layoutManager = LinearLayoutManager(this)
        mAlbumAdapter = AlbumAdapter(viewModel, ArrayList())
        mAlbumAdapter.setOnItemClickListener { _, _, position ->
            val album = mAlbumAdapter.getItem(position)
            mAlbumAdapter.notifyDataSetChanged()
            // The caller reloads its images from the tapped album's id and shows its name.
            val resultBean = AlbumResultBean(album.id, album.name)
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("AlbumResultBean", resultBean)
            })
            finish()
        }
        listView.adapter = mAlbumAdapter
    }

    override fun onTitleBarLeftTitleClick(v: View) {
        super.onTitleBarLeftTitleClick(v)
        finish()
    }
}
