/*
 * Models a collect inputs request as a list of forms. Each form is one Input subtype carrying the
 * shared title, optional texts, required flag and toggles. Only SelectionInput adds data of its
 * own, a list of buttons. Every optional field defaults to null, false or an empty list, so a form
 * built from its title alone is not required, has no toggles and has null button texts.
 */
package com.stripe.kmpcore.jackrabbitclient.models

/**
 * The forms that a collect inputs request shows, one after another.
 */
data class KmpCollectInputsParameters(val inputs: List<Input>)

/**
 * One form: its title and texts, whether it may be skipped, and its toggles.
 */
sealed class Input {
    /**
     * The one text every form must have; description and both button texts may be null.
     */
    abstract val title: String
    abstract val description: String?
    abstract val required: Boolean
    abstract val skipButtonText: String?
    abstract val submitButtonText: String?
    abstract val toggles: List<Toggle>
}

/**
 * Both texts are nullable, so a toggle may have neither a title nor a description.
 */
data class Toggle(val title: String?, val description: String?)

/**
 * The text is required but the id is not, so a button always has a label but may lack an id.
 */
data class SelectionButton(val id: String?, val text: String)

/**
 * selectionButtons has no default, so it must be given along with the title.
 */
data class SelectionInput(
    override val title: String,
    val selectionButtons: List<SelectionButton>,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

/**
 * Data-class equality also checks the class, so a SignatureInput never equals an EmailInput or
 * another subtype, even when every field matches.
 */
data class SignatureInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class EmailInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class TextInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class NumericInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class PhoneInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()
