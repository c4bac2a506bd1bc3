/*
 * Inflates a single message screen and sets its text from the arguments once the view exists. A
 * caller may pass a string resource id under "arg:string_res_id"; otherwise the general
 * activation-required message is shown.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.pepper.R;

/**
 * Tells the user that what they tried needs an activated account: the message given as a string
 * resource in the arguments, or the general one when none is given.
 */
public class AccountActivationRequiredFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_activation_required, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when there are no arguments at all. A missing key reads as 0,
        // which selects the default message.
        int resStringId = requireArguments().getInt("arg:string_res_id", 0);
        TextView message = view.findViewById(R.id.account_activation_required_message);
        // Resource ids are never 0, so 0 safely marks that no message was given.
        message.setText(resStringId != 0 ? resStringId : R.string.account_activation_required_message);
    }
}
