/*
 * View model with no members of its own; all its behavior comes from BaseViewModel.
 */
package com.Lorlelix.module_forest.vm

import com.Lorlelix.base.BaseViewModel

class ForestDetailsViewModel : BaseViewModel()
