package com.s.tags;

/** The transaction's data objects: the card's, the terminal's and those the processing made. */
public final class TagRepository {
    private final TagData cardData = new TagData();
    private final TagData terminalData = new TagData();
    private final TagData processData = new TagData();

    public TagData cardData() {
        return cardData;
    }

    public TagData terminalData() {
        return terminalData;
    }

    public TagData processData() {
        return processData;
    }

    /** One source's data objects. */
    public static final class TagData {
        private final TagStore store = new TagStore();

        public TagStore store() {
            return store;
        }
    }
}
