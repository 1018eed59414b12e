/*
 * Shows a screen of dream-search results. startUI puts a keyword and a search flag into the
 * Intent, and onCreate reads them back, binds the view model and adapter to the layout, and has
 * the view model load results for the keyword. Tapping a result opens DreamDetailsActivity with
 * that item's id.
 */
package com.velviria.almanac.feature.dream.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.DreamUiSearchBinding
import com.velviria.almanac.feature.dream.adapter.DreamSearchAdapter
import com.velviria.almanac.feature.dream.vm.DreamSearchViewModel

class DreamSearchActivity : FullUI() {

    private val dreamSearchViewModel: DreamSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DreamUiSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNightStatus()

        val isSearch = intent.getBooleanExtra(IS_SEARCH, false)
        val keyword = intent.getStringExtra(KEYWORD)
        val searchAdapter = DreamSearchAdapter()

        // Lets LiveData bound in the layout update with this Activity's lifecycle.
        binding.lifecycleOwner = this
        // With isSearch true the title is a fixed search string. Otherwise it is the keyword
        // followed by the category label, so a null keyword shows as the text "null".
        binding.barTitle =
                if (isSearch) getString(R.string.dream_search_title)
                else keyword + getString(R.string.dream_label_cate)
        binding.vm = dreamSearchViewModel
        binding.searchAdapter = searchAdapter

        binding.vTitleBar.setLeftIconClick { finish() }

        searchAdapter.setItemClick { data, _ -> DreamDetailsActivity.startUI(this, data.id) }

        // A missing keyword extra becomes an empty string before loading.
        dreamSearchViewModel.loadData(keyword ?: "")
    }

    companion object {

        private const val KEYWORD = "keyword"

        private const val IS_SEARCH = "is_search"

        /**
         * isSearch defaults to true, which selects the fixed search title.
         */
        fun startUI(context: Context, keyword: String, isSearch: Boolean = true) {
            val intent = Intent(context, DreamSearchActivity::class.java)
            intent.putExtra(KEYWORD, keyword)
            intent.putExtra(IS_SEARCH, isSearch)
            context.startActivity(intent)
        }
    }
}
