package ff

/** The form of a feedback thread: the discussion form with thread type 4. */
class PostFeedbackThreadFragment : PostDiscussionFeedbackThreadFragment()
