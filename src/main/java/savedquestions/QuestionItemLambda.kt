package savedquestions

import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion

/** The saved questions list's item key (the question's id) and content type. */
object QuestionItemLambda {
    @JvmField
    val key: Function1<Any?, Any?>? = { question -> (question as MultiChoiceQuestion).id }

    @JvmField
    val contentType: Function1<Any?, Any?> = { null }
}
