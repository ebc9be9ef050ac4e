package com.first.goalday.mainmodule.diary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.first.goalday.R
import com.first.goalday.basemodule.BaseAdapter
import com.first.goalday.basemodule.BaseFragment
import com.first.goalday.basemodule.ktx.FragmentDataBindingDelegate
import com.first.goalday.databinding.FragmentDiaryBinding
import com.first.goalday.databinding.ItemDiaryTextBinding
import com.first.goalday.mainmodule.MainViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * One day's diary: the date, and the day's text in an editor, read and written through
 * DiaryFileCache. The argument "time" (millis) is the day.
 */
class DiaryFragment : BaseFragment(R.layout.fragment_diary) {

    val binding by FragmentDataBindingDelegate(this, FragmentDiaryBinding::class.java)
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val diaryFileCache by lazy { DiaryFileCache.getInstance(requireContext()) }

    private val time get() = requireArguments().getLong("time")

    /**
     * The text as last read or written, so only a changed text is written.
     */
    private var savedText: String? = null

    // One item: the day's text, kept up to date while it is edited.
    private val adapter = object : BaseAdapter<String>(R.layout.item_diary_text) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return super.onCreateViewHolder(parent, viewType).also { holder ->
                val etContent = ItemDiaryTextBinding.bind(holder.itemView).etContent
                etContent.doAfterTextChanged { text ->
                    holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { data[it] = text.toString() }
                }
                etContent.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) mainViewModel.editMode.value = true else save()
                }
            }
        }

        override fun onCover(holder: ViewHolder, position: Int, item: String) {
            ItemDiaryTextBinding.bind(holder.itemView).etContent.setText(item)
        }
    }

    companion object {
        /**
         * The DiaryFileCache key of the day of millis.
         */
        fun key(millis: Long) = "diary_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(millis)
    }

    override fun initView() {
        super.initView()
        binding.rvContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContainer.adapter = adapter
        showDay()
    }

    override fun initEvent() {
        super.initEvent()
        // tvComplete ends the edit: the editor lets go of the focus (which saves) and the keyboard.
        mainViewModel.editMode.observe(viewLifecycleOwner) { editMode ->
            if (!editMode) binding.rvContainer.findFocus()?.let {
                it.clearFocus()
                KeyboardUtils.hideSoftInput(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        save()
    }

    /**
     * The pager recentred on this page: it now shows the day of millis.
     */
    fun updateCalendarBySelected(millis: Long) {
        if (key(millis) == key(time)) return
        save()
        requireArguments().putLong("time", millis)
        if (view != null) showDay()
    }

    private fun showDay() {
        val day = time
        binding.tvDate.text = SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(day)
        savedText = null
        adapter.replaceData(emptyList())
        viewLifecycleOwner.lifecycleScope.launch {
            val text = diaryFileCache.read(key(day)).orEmpty()
            if (key(day) != key(time)) return@launch
            savedText = text
            adapter.replaceData(listOf(text))
        }
    }

    private fun save() {
        // Nothing is written before the day's text has been read.
        val text = adapter.data.firstOrNull() ?: return
        if (text == savedText) return
        savedText = text
        val key = key(time)
        // The adapter's scope outlives the page, so a page closed right away still gets written.
        adapter.coroutineScope.launch { diaryFileCache.write(key, text) }
    }
}

// Pairs each value with the one before it; the first value is paired with null.
fun <T> Flow<T>.withPrevious(): Flow<Pair<T, T>> {
    return flow {
        // Starts unset, so the first pair's first element is null even though the type says T.
        var previous: T? = null

        collect {
            @Suppress("UNCHECKED_CAST")
            emit(Pair(previous as T, it))
            previous = it
        }
    }
}
