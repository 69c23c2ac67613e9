package com.galvolia.user.viewmodel;

import androidx.databinding.ObservableField;

/**
 * State of the register screen: texts and images of the current step and which step is shown.
 * The flow starts at the register step (invite code, phone, code, password).
 */
public class RegisterViewModel {
    public final ObservableField<String> headerText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableField<String> submitText = new ObservableField<>("注册");
    public final ObservableField<Integer> iconImage = new ObservableField<>();
    public final ObservableField<Integer> topImage = new ObservableField<>();

    public final ObservableField<Boolean> inviteCodeStep = new ObservableField<>(true);
    public final ObservableField<Boolean> registerStep = new ObservableField<>(true);
    public final ObservableField<Boolean> identityStep = new ObservableField<>(false);
    public final ObservableField<Boolean> alipayStep = new ObservableField<>(false);

    // texts of the identity and Alipay inputs, two-way bound
    public final ObservableField<String> firstField = new ObservableField<>();
    public final ObservableField<String> thirdField = new ObservableField<>();
    public final ObservableField<String> fourthField = new ObservableField<>();
}
