/*
 * Collects image options through chainable setters and applies them when display is called. Each
 * setter stores a value in a field and returns the same instance. display then loads the model
 * through ImageLoader and applies, in order, the corner effect, placeholder, error image,
 * transformations and size before loading into the view. display does not reset the fields, so a
 * reused instance keeps its earlier settings.
 */
package com.telravik.tool.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.telravik.tool.image.transformation.CircleCrop
import unnamed.CombinedTransform
import unnamed.CornerTransform
import unnamed.DefaultTransform
import unnamed.DisplayEffect
import unnamed.DisplayOptions
import unnamed.ImageApi
import unnamed.ImageDefaults
import unnamed.ImageLoader
import unnamed.ImageRequest
import unnamed.ImageTransform
import unnamed.SizeHelper

internal class ImageApiImpl : ImageApi {
    private lateinit var target: ImageView
    private var model: Any? = null
    private var placeholder: Any? = null
    private var width: Int = 0
    private var height: Int = 0
    private var radius: Int? = null
    private var error: Any? = null
    /**
     * Created only on the first transform call; applyTransformations checks isInitialized, so no
     * list is built when none were added.
     */
    private val transformations = lazy(LazyThreadSafetyMode.NONE) { mutableListOf<ImageTransform>() }

    override fun display(view: ImageView) {
        target = view
        val builder = ImageLoader.with(view).load(model)
        builder.applyRequestOptions().applyPlaceholder().applyError().applyTransformations().adaptSize()
            .into(view)

    }

    /**
     * Always sets an enabled effect, using ImageDefaults' default radius when radius was never
     * set.
     */
    private fun ImageRequest<Drawable>.applyRequestOptions(): ImageRequest<*> {
        val request = DisplayOptions.from(
            DisplayEffect.Builder(radius ?: ImageDefaults.Companion.defaultRadius()).setEnabled(true).build()
        )
        return this.effect(request)
    }

    private fun ImageRequest<*>.applyTransformations(): ImageRequest<*> {
        val requests: MutableList<Any> = mutableListOf()
        // DefaultTransform always comes first, followed by the circle and rounded crops in the
        // order they were added; other transform kinds match neither branch and are dropped.
        requests.add(DefaultTransform())
        if (transformations.isInitialized()) {
            for (trans in transformations.value) {
                when (trans) {
                    is ImageTransform.Crop.Circle -> {
                        requests.add(
                            CircleCrop(
                                trans.borderWidth(),
                                trans.borderColor()
                            )
                        )
                    }
                    is ImageTransform.Crop.Rounded -> {
                        requests.add(CornerTransform(trans.cornerRadius()))
                    }
                }
            }
        }

        var transformations = CombinedTransform(
            requests
        )
        return this.transformWith(transformations)
    }

    private fun ImageRequest<*>.adaptSize(): ImageRequest<*> {
        // When SizeHelper.withSize returns null, the request is kept unchanged.
        return SizeHelper.withSize(width, height) { w2, h2 ->
            this.resize(w2, h2)
        } ?: this
    }

    private fun ImageRequest<*>.applyError(): ImageRequest<*> {
        // Any Int is used as an error resource, with no check on its value. Anything else falls
        // back to the default error resource, if there is one.
        return when (val err = error) {
            is Drawable -> this.errorDrawable(err)
            is Int -> this.errorRes(err)
            else -> {
                ImageDefaults.Companion.defaultError()?.let {
                    this.errorRes(it)
                } ?: this
            }
        }
    }

    private fun ImageRequest<*>.applyPlaceholder(): ImageRequest<*> {
        return when (val holder = placeholder) {
            is Int -> {
                // A placeholder Int of zero or below counts as no placeholder; null or any other
                // type is ignored as well.
                if (holder > 0) {
                    this.placeholderRes(holder)
                } else {
                    this
                }
            }
            is Drawable -> this.placeholderDrawable(holder)
            else -> this
        }
    }

    override fun source(newModel: Any?): ImageApi {
        model = newModel
        return this
    }

    override fun error(newError: Any?): ImageApi {
        error = newError
        return this
    }

    override fun placeholder(newPlaceholder: Any?): ImageApi {
        placeholder = newPlaceholder
        return this
    }

    override fun size(newWidth: Int, newHeight: Int): ImageApi {
        width = newWidth
        height = newHeight
        return this
    }

    override fun radius(i: Int): ImageApi {
        radius = i
        return this
    }

    override fun transform(transformation: ImageTransform): ImageApi {
        transformations.value.add(transformation)
        return this
    }
}
