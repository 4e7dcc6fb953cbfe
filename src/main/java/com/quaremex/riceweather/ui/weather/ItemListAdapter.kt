/*
 * Generic RecyclerView adapter in which every row is a data binding of layoutId. Binding a row
 * sets the item at that position as variableId and runs the bindings immediately. setItems in
 * BindingAdapters creates one adapter per RecyclerView and afterwards only swaps its items.
 */
package com.quaremex.riceweather.ui.weather

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each item of a list in its own binding of layoutId, set as the variable variableId.
 */
class ItemListAdapter(private val layoutId: Int, private val variableId: Int) :
    RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    var items: List<Any> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every assignment rebinds all rows, even of the same list, because no diff is
            // computed.
            notifyDataSetChanged()
        }

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        /**
         * With attachToRoot false, the RecyclerView adds the row itself; parent only supplies
         * layout parameters.
         */
        return ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setVariable(variableId, items[position])
        // Running the bindings now, rather than on the next frame, gives the row its content
        // before it is measured and shown.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
