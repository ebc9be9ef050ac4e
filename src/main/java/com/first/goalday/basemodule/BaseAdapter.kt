/*
 * RecyclerView adapter base that inflates one layout for every item and passes binding to onCover
 * with the item at that position in data. Clicks go to an optional listener, replaceData applies a
 * DiffUtil diff built from the overridable equality hooks, and addItem appends with a full
 * refresh.
 */
package com.first.goalday.basemodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class BaseAdapter<T : Any>(val layoutId: Int) : RecyclerView.Adapter<BaseAdapter<T>.ViewHolder>() {

    interface ItemClickListener<T> {
        fun onItemClick(v: View?, position: Int, item: T)
    }

    private var onItemClickListener: ItemClickListener<T>? = null
    val data: MutableList<T> = ArrayList()

    val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val holder = ViewHolder(view)
        // The position is read when the click happens, not at creation, because a holder is reused
        // for different positions.
        view.setOnClickListener {
            // Ignore clicks while the holder is not bound to an adapter position
            onItemClickListener?.takeIf { holder.bindingAdapterPosition != RecyclerView.NO_POSITION }?.onItemClick(
                view,
                holder.bindingAdapterPosition,
                data[holder.bindingAdapterPosition]
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onCover(holder, position, data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract fun onCover(holder: ViewHolder, position: Int, item: T)

    fun snapData() = data.toList()

    open fun replaceData(newData: List<T>) {
        // The diff is computed while data still holds the old items, since the callback keeps a
        // reference to that same list; clearing first would compare against an empty list and lose
        // the updates.
        val result = DiffUtil.calculateDiff(
            DiffCallback(
                data,
                newData
            )
        )
        data.clear()
        data.addAll(newData)
        result.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun addItem(item :T){
        data.add(item)
        /**
         * Appending notifies a full data change rather than an insertion, so no insert animation
         * runs.
         */
        notifyDataSetChanged()
    }

    private inner class DiffCallback(private val oldList: List<T>, private val newList: List<T>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            this@BaseAdapter.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            this@BaseAdapter.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    /**
     * With both the identity and the content check using equals by default, an item whose fields
     * change counts as removed and added rather than changed.
     */
    open fun areItemsTheSame(o1: T, o2: T) = o1 == o2

    open fun areContentsTheSame(o1: T, o2: T): Boolean {
        return Objects.equals(o1, o2)
    }


    fun setOnItemClickListener(listener: ItemClickListener<T>) {
        this.onItemClickListener = listener
    }


}
