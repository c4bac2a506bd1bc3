package privacy

/** What a screen does about the user's privacy choices before it shows its content. */
sealed class PrivacyCommand {
    /** The choices are settled: go on. */
    object Proceed : PrivacyCommand()

    /** The choices are not settled yet: the privacy screen asks for them first. */
    object AskForChoices : PrivacyCommand()
}
