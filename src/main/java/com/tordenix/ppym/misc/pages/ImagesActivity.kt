/*
 * Displays a scrolling column of images, each stretched to screen width with its height scaled to
 * keep the aspect ratio. setupView takes the title from the router extra title, falling back to
 * pageTitle(). It builds the list from the router extra images followed by pageImages(), which
 * subclasses override to add fixed pages. A progress dialog shown at setup is hidden by the first
 * load result of any row, success or failure.
 */
package com.tordenix.ppym.misc.pages

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.reflect.TypeToken
import com.tordenix.ppym.btl.base.BaseActivity
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.misc.databinding.ImagesPageBinding
import com.tordenix.ppym.misc.databinding.ImagesPageItemBinding
import com.tordenix.ppym.utils.UIUtil

/**
 * 通过 SpRouter 获取参数
 * extra type: List<String>
 *
 * extra key: images
 *
 * @let 长图展示 activity
 */
@Service(path = "/misc/imagesPage")
open class ImagesActivity : BaseActivity<ImagesPageBinding>(), IService {
    override fun viewBindingClass() = ImagesPageBinding::class.java

    override fun setupView(viewBinding: ImagesPageBinding) {
        viewBinding.titleBar.setLeftClickListener { onBackPressed() }

        // routerViewService must be non-null here; a null or empty router title falls back to
        // pageTitle().
        val title = routerViewService!!.getRouterString("title")
        viewBinding.titleBar.setTitle(if (TextUtils.isEmpty(title)) pageTitle() else title)

        val ctx = this
        val layoutManager = LinearLayoutManager(ctx)
        viewBinding.recyclerView.layoutManager = layoutManager
        val adapter = Adapter(ctx)
        viewBinding.recyclerView.adapter = adapter
        val listTyp = object : TypeToken<ArrayList<String>>() {
        }.type

        // Null when no images extra was passed; the list then holds only pageImages().
        val images = SpRouter.getExtra<List<String>?>(this, "images", listTyp)
        val pageImages = pageImages()
        val finalImages: MutableList<String> = mutableListOf()
        images?.also {
            for (i in it) {
                finalImages.add(i)
            }
        }
        // Router images come first: two router urls on ConductActivity give six rows, the last
        // four being the conduct pages.
        finalImages.addAll(pageImages)
        adapter.setDataList(finalImages)

        tipsViewService.showProgressDialog()
    }

    override fun defaultStatusBarColor() = Color.WHITE

    inner class Adapter(context: Context) : RecyclerViewAdapter<ImagesPageItemBinding, String>(context) {

        override fun onBindViewHolder(holder: RecyclerViewHolder, viewBinding: ImagesPageItemBinding, position: Int) {
            val url = getData(position)

            // Marks which url this recycled view now belongs to; onResourceReady checks it before
            // drawing.
            viewBinding.image.tag = url
            // submit() loads with no view target, so the listener below sizes and sets the image
            // itself.
            Glide.with(this@ImagesActivity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide's default path.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            tipsViewService.hideProgressDialog()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            runOnUiThread {
                                tipsViewService.hideProgressDialog()
                                // Drops a result whose view has since been rebound to another url.
                                if (viewBinding.image.tag != url) return@runOnUiThread
                                val width = UIUtil.getScreenWidth()
                                // Height keeps the aspect ratio using integer math, multiplying
                                // before dividing: a 750x3000 image on a 1080-wide screen gets
                                // 3000*1080/750 = 4320.
                                val height = resource!!.intrinsicHeight * width / resource.intrinsicWidth

                                viewBinding.image.layoutParams.apply {
                                    this.width = width
                                    this.height = height
                                }.also {
                                    viewBinding.image.layoutParams = it
                                }
                                viewBinding.image.setImageDrawable(resource)
                            }
                            // True tells Glide the resource has been handled here.
                            return true
                        }
                    })
                    .submit()
        }

        override fun onCreateLayoutHelper(): LayoutHelper? {
            return null
        }
    }

    /**
     * The default adds no fixed images; subclasses return their page urls.
     */
    open fun pageImages(): List<String> {
        return listOf()
    }

    open fun pageTitle(): String {
        return ""
    }
}
