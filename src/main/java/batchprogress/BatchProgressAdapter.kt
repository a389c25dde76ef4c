/*
 * Displays batch progress records as RecyclerView rows, each showing a name and a checkbox that is
 * ticked when status equals 1. The adapter keeps its own copy of the records, inflates the rows
 * and passes each record, along with the current callback, to the view holder. The view holder
 * sends checkbox changes to the callback, and sends row clicks only when showDetails is true. Call
 * setCallback before rows bind, because each bind captures the callback at that moment.
 */
package batchprogress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.tarly.voaaf.R

class BatchProgressAdapter(private val showDetails : Boolean) : RecyclerView.Adapter<BatchViewHolder>() {
    private var items: ArrayList<BatchProgressModel> = ArrayList(0)
    private var callback : ItemCallback? = null

    /**
     * Copies the entries instead of keeping the caller's list, then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_user_profile_batch_item,
            parent,
            false
        )
        return BatchViewHolder(view,showDetails)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item,callback)
    }

    fun setCallback(callback: ItemCallback){
        this.callback = callback
    }

    interface ItemCallback{
        fun onItemClicked(batchId : Int, batchName : String, status : Int,tag : String)
        fun onStatusChanged(isSelected : Boolean,tag: String)
    }
}

class BatchViewHolder(view: View, private val showDetails: Boolean) : RecyclerView.ViewHolder(view) {
    private val name: TextView = view.requireViewById(R.id.tv_batch_name)
    private val status: CheckBox = view.requireViewById(R.id.cb_status)

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.ItemCallback?) {
        name.text = item.batchName
        // Clears the old listener first so that setting isChecked on a recycled row does not fire
        // onStatusChanged with the previous item's tag.
        status.setOnCheckedChangeListener(null)
        // Any other status, such as 0 or 2, shows as unchecked.
        status.isChecked = item.status == 1
        // The model's status is not updated here, so a later rebind restores the stored value.
        status.setOnCheckedChangeListener { _, isChecked -> callback?.onStatusChanged(isChecked, item.tag) }
        if (showDetails) itemView.setOnClickListener {
            callback?.onItemClicked(item.batchId, item.batchName, item.status, item.tag)
        }
    }
}
