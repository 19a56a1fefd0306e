/*
 * Builds the viewer as a dialog whose only view is a horizontal RecyclerView, with one full-size
 * ImageView per URL loaded through Glide. newInstance stores the URL list and start position in
 * the arguments, and onCreateView reads them back, so a viewer must be created through newInstance
 * before it is shown.
 */
package com.welmerex.terminal.user.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Full-screen viewer of a feedback record's images: the images page sideways, starting at the
 * tapped one; a tap on an image closes the viewer.
 */
class DetailImageDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the full-screen theme
        // to apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing URL list gives an empty pager instead of a crash.
        val urls = requireArguments().getStringArrayList(ARG_URLS) ?: arrayListOf()
        val pager = RecyclerView(requireContext())
        pager.setBackgroundColor(Color.BLACK)
        pager.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes every fling stop on exactly one image, so the list pages like a
        // pager.
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                // dismissAllowingStateLoss lets a tap close the viewer even after the activity's
                // state was saved.
                imageView.setOnClickListener { dismissAllowingStateLoss() }
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Glide binds the load to the row's view, so a recycled row drops its earlier
                // request before showing the new URL.
                Glide.with(holder.itemView).load(urls[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount(): Int = urls.size
        }
        // For example, newInstance(three URLs, 2) opens on the third image. A missing position
        // reads as 0.
        pager.scrollToPosition(requireArguments().getInt(ARG_POSITION))
        return pager
    }

    /** Shows the viewer over [activity] under [tag]. */
    fun show(activity: FragmentActivity, tag: String) {
        show(activity.supportFragmentManager, tag)
    }

    companion object {
        private const val ARG_URLS = "urls"
        private const val ARG_POSITION = "position"

        /** A viewer of [urls] opening at [position]. */
        @JvmStatic
        fun newInstance(urls: List<String>, position: Int): DetailImageDialogFragment =
            DetailImageDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because the Bundle only stores that
                    // type.
                    putStringArrayList(ARG_URLS, ArrayList(urls))
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
