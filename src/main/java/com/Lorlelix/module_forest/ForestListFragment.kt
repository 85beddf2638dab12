/*
 * Shows a paged list of records for one type, read from the fragment arguments, and groups the
 * rows under sticky date headers. getPageData sends the page and type to ForestListViewModel,
 * which publishes page 1 results on refreshLiveData and later pages on loadLiveData. The observers
 * replace or append the adapter's data to match. Set-up in onFirstVisible uses the binding created
 * in onCreateView, so inflation must come first.
 */
package com.Lorlelix.module_forest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.Lorlelix.R
import com.Lorlelix.adapter.ForestRecordAdapter
import com.Lorlelix.base.BaseListFragment
import com.Lorlelix.databinding.ForestListFragmentBinding
import com.Lorlelix.decoration.ForestRecordDecoration

class ForestListFragment : BaseListFragment<ForestDetailModel>() {

    /**
     * Set in onCreateView; onFirstVisible dereferences it with !!, so it must not run before the
     * view is inflated.
     */
    private var binding: ForestListFragmentBinding? = null

    private val viewModel: ForestListViewModel by viewModels()

    private var recordAdapter = ForestRecordAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ForestListFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun setupObservers() {
        super.setupObservers()
        // A refresh replaces the whole list, while a later page is appended below the existing
        // rows.
        viewModel.refreshLiveData.observe(
            this
        ) { result -> recordAdapter.setList(result) }
        viewModel.loadLiveData.observe(
            this
        ) { result -> recordAdapter.addData(result) }
    }

    override fun getData() {
        super.getData()
        // Loading always restarts from page 1, which the view model treats as a refresh.
        getPageData(page = 1)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        setupVmRefresh(viewModel, binding!!.layoutRefresh)

        binding?.apply {
            recyclerRecord.adapter = recordAdapter
            recyclerRecord.layoutManager = LinearLayoutManager(requireContext())
            recordAdapter.setEmptyView(R.layout.layout_empty)

            // The decoration asks each position whether it starts a date group and, if so, which
            // title to draw.
            recyclerRecord.addItemDecoration(ForestRecordDecoration(requireContext(), object : ForestRecordDecoration.ISticky {
                override fun isFirstPosition(position: Int): Boolean {
                    var result = false
                    try {
                        if (position == 0) {
                            result = true
                        } else {
                            // A group starts wherever the date differs from the row above; for
                            // rows dated A, A, B, positions 0 and 2 return true.
                            result = recordAdapter.data[position].date != recordAdapter.data[position - 1].date
                        }
                    } catch (e: Exception) {
                    }
                    return result
                }

                override fun getGroupTitle(position: Int): String {
                    var result = ""
                    try {
                        // A null date or a failed lookup yields an empty title.
                        result = recordAdapter.data[position].date ?: ""
                    } catch (e: Exception) {
                    }
                    return result
                }

            }))
        }
    }

    override fun getPageData(page: Int) {
        // A missing argument becomes an empty string and is sent under the same key the view model
        // reads.
        val type = arguments?.getString(KEY_TYPE) ?: ""
        viewModel.getPageData(page, mutableMapOf(KEY_TYPE to type))
    }

    companion object {
        const val KEY_TYPE = "type"
        fun newInstance(type: String) = ForestListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type)
            }
        }
    }

}
