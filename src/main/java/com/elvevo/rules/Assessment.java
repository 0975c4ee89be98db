package com.elvevo.rules;

/** One check of the reader's processing restrictions; its result is a Boolean or an empty Optional. */
public interface Assessment extends com.reader.assessment.Assessment {
}
