package com.velviria.almanac.base.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerHolder класс
 *
 * @param convertView корневое представление элемента
 */
open class RecyclerHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
    /**
     * Кэш найденных представлений по id
     */
    private val mViews: SparseArray<View> = SparseArray<View>()

    /**
     * Привязка представлений
     */
    private var viewBinding: ViewBinding? = null

    /**
     * Холдер
     * @param viewBinding ViewBinding
     */
    constructor(viewBinding: ViewBinding) : this(viewBinding.root) {
        // Only holders built through this constructor have a binding; the View constructor leaves
        // it null.
        this.viewBinding = viewBinding
    }

    /**
     * The cast is unchecked: T must be the binding type given to the constructor, and a holder
     * built from a plain View has no binding to return.
     */
    fun <T : ViewBinding> getBinding(): T {
        return viewBinding as T
    }

    /**
     * Kotlin property forms of getBinding() and getContext().
     */
    @get:JvmName("bindingOrNull")
    val binding: ViewBinding?
        get() = viewBinding

    @get:JvmName("itemContext")
    val context: Context
        get() = itemView.context

    /**
     * Получить кнопки
     *
     * @param id id
     * @return {@link Button}
     */
    open fun getButton(id: Int): Button? {
        return getView<View>(id) as Button
    }

    /**
     * Получить контекст
     *
     * @return {@link Context}
     */
    fun getContext(): Context {
        return itemView.context
    }

    /**
     * Получить изображения вид
     *
     * @param id id
     * @return {@link ImageView}
     */
    open fun getImageView(id: Int): ImageView? {
        return getView<View>(id) as ImageView
    }

    /**
     * Получить строку
     *
     * @param stringId string id
     * @return {@link String}
     */
    fun getString(stringId: Int): String {
        return getContext().getString(stringId)
    }

    /**
     * Получить строку
     *
     * @param stringId string id
     * @param formatString Строка формата
     * @return {@link String}
     */
    fun getString(stringId: Int, vararg formatString: Any?): String {
        return getContext().getString(stringId, *formatString)
    }

    /**
     * Получить текстовое представление
     *
     * @param id id
     * @return {@link TextView}
     */
    open fun getTextView(id: Int): TextView? {
        return getView<View>(id) as TextView
    }

    /**
     * Получить представление
     *
     * @param viewId id представления
     * @return T
     */
    fun <T : View> getView(viewId: Int): T {
        // Each id is looked up with findViewById once and then served from the cache, so rebinding
        // a recycled holder skips the tree search.
        var view = mViews[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        // Unchecked cast: the caller's T must match the view's real type, otherwise the failure
        // surfaces where the result is used.
        return view as T
    }

    fun setBackground(id: Int, res: Int): RecyclerHolder {
        getView<View>(id).setBackgroundResource(res)
        // Setters return this so several calls can be chained on one holder.
        return this
    }

    /**
     * Установить флажок
     *
     * @param id id
     * @param check проверено
     * @return {@link RecyclerHolder}
     */
    fun setCheck(id: Int, check: Boolean): RecyclerHolder {
        val view = getView<View>(id)
        (view as Checkable).isChecked = check
        return this
    }

    /**
     * Установить изображение рисования
     *
     * @param id Просмотр id
     * @param icon Изображение
     * @return {@link RecyclerHolder}
     */
    fun setImageDrawable(id: Int, icon: Drawable?): RecyclerHolder {
        getView<ImageView>(id).setImageDrawable(icon)
        return this
    }

    /**
     * Установить изображение res
     *
     * @param id id
     * @param icon Изображение
     * @return {@link RecyclerHolder}
     */
    fun setImageRes(id: Int, icon: Int): RecyclerHolder {
        // Resource id 0 is never a valid resource, so it clears the image instead of loading one.
        if (icon == 0) {
            setImageDrawable(id, null)
        } else {
            getView<ImageView>(id).setImageResource(icon)
        }
        return this
    }

    /**
     * Установить обработчик кликов
     *
     * @param id id
     * @param listener слушатель
     * @return {@link RecyclerHolder}
     */
    fun setOnClickListener(
        id: Int, listener: View.OnClickListener?
    ): RecyclerHolder {
        getView<View>(id).setOnClickListener(listener)
        return this
    }

    fun setOnLongClickListener(
        id: Int, listener: (View) -> Boolean
    ): RecyclerHolder {
        // The lambda's result is passed back as the handled flag; returning true marks the long
        // click as consumed.
        getView<View>(id).setOnLongClickListener { v -> listener.invoke(v) }
        return this
    }

    /**
     * Установить выделение
     *
     * @param id id
     * @param isSelect выделено
     * @return {@link RecyclerHolder}
     */
    fun setSelect(id: Int, isSelect: Boolean): RecyclerHolder {
        getView<View>(id).isSelected = isSelect
        return this
    }

    /**
     * Установить текст
     *
     * @param id id
     * @param text последовательность текста
     * @return {@link RecyclerHolder}
     */
    fun setText(id: Int, text: CharSequence?): RecyclerHolder {
        // Null is mapped to an empty string, so the view always receives a non-null text.
        getView<TextView>(id).text = text ?: ""
        return this
    }

    fun setText(id: Int, @StringRes text: Int): RecyclerHolder {
        getView<TextView>(id).setText(text)
        return this
    }

    /**
     * Установить видимость
     *
     * @param id id
     * @param visible видно
     * @return {@link RecyclerHolder}
     */
    fun setVisibility(id: Int, visible: Int): RecyclerHolder {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        getView<View>(id).visibility = visible
        return this
    }
}
