package vn

import androidx.lifecycle.ViewModel

/** The discussions section's view model; the section keeps its state in its fragments. */
class DiscussionsViewModel : ViewModel()
