/*
 * Reads EMV transaction data elements out of the application's tag repository. The constructor
 * pulls three stores from the data source once: card, terminal and process. Each named getter
 * looks up one fixed tag id in one fixed store and returns its bytes. tagValue instead searches
 * all three stores for any id and falls back to an empty array.
 */
package com.s.emv;

import com.s.app.AppContext;
import com.s.config.TransactionTags;
import com.s.tags.TagRepository;
import com.s.tags.TagStore;

import java.util.Objects;

public final class EmvTransactionTags implements TransactionTags {
  private TagStore cardTags;
  private TagStore terminalTags;
  private TagStore processTags;

  /**
   * The data source is fetched and cast three times; a source that is not a TagRepository throws
   * ClassCastException at construction rather than on first read.
   */
  public EmvTransactionTags(final AppContext appContext) {
    cardTags = ((TagRepository) appContext.dataSource()).cardData().store();
    terminalTags = ((TagRepository) appContext.dataSource()).terminalData().store();
    processTags = ((TagRepository) appContext.dataSource()).processData().store();
  }

  @Override
  public final byte[] amountAuthorised() {
    // Named getters do no null check, while tagValue's checks show that find can return null, so
    // each getter expects its tag to be present in its store.
    return terminalTags.find(0x9F02).value().bytes();
  }

  @Override
  public final byte[] applicationCryptogram() {
    return cardTags.find(0x9F26).value().bytes();
  }

  @Override
  public final byte[] applicationInterchangeProfile() {
    return cardTags.find(0x82).value().bytes();
  }

  @Override
  public final byte[] applicationExpirationDate() {
    return cardTags.find(0x5F24).value().bytes();
  }

  @Override
  public final byte[] applicationLabel() {
    return cardTags.find(0x50).value().bytes();
  }

  @Override
  public final byte[] pan() {
    return cardTags.find(0x5A).value().bytes();
  }

  @Override
  public final byte[] panSequenceNumber() {
    return cardTags.find(0x5F_34).value().bytes();
  }

  @Override
  public final byte[] applicationPreferredName() {
    return cardTags.find(0x9F12).value().bytes();
  }

  @Override
  public final byte[] applicationTransactionCounter() {
    return cardTags.find(0x9F_36).value().bytes();
  }

  @Override
  public final byte[] applicationUsageControl() {
    return cardTags.find(0x9F07).value().bytes();
  }

  @Override
  public final byte[] applicationVersionNumber() {
    return terminalTags.find(0x9F09).value().bytes();
  }

  @Override
  public final byte[] cryptogramInformationData() {
    return cardTags.find(0x9F27).value().bytes();
  }

  @Override
  public final byte[] cvmResults() {
    // cvmResults, terminalCapabilities, terminalVerificationResults and unpredictableNumber are
    // the getters backed by processTags; the remaining getters split between cardTags and
    // terminalTags as written.
    return processTags.find(0x9F34).value().bytes();
  }

  @Override
  public final byte[] dedicatedFileName() {
    return cardTags.find(0x84).value().bytes();
  }

  @Override
  public final byte[] issuerApplicationData() {
    return cardTags.find(0x9F10).value().bytes();
  }

  @Override
  public final byte[] issuerCodeTableIndex() {
    return cardTags.find(0x9F11).value().bytes();
  }

  @Override
  public final byte[] terminalCapabilities() {
    return processTags.find(0x9F33).value().bytes();
  }

  @Override
  public final byte[] terminalCountryCode() {
    return terminalTags.find(0x9F1A).value().bytes();
  }

  @Override
  public final byte[] terminalType() {
    return terminalTags.find(0x9F35).value().bytes();
  }

  @Override
  public final byte[] terminalVerificationResults() {
    return processTags.find(0x95).value().bytes();
  }

  @Override
  public final byte[] transactionCategoryCode() {
    return terminalTags.find(0x9F_53).value().bytes();
  }

  @Override
  public final byte[] transactionDate() {
    return terminalTags.find(0x9A).value().bytes();
  }

  @Override
  public final byte[] transactionType() {
    return terminalTags.find(0x9C).value().bytes();
  }

  @Override
  public final byte[] unpredictableNumber() {
    return processTags.find(0x9F37).value().bytes();
  }

  @Override
  public final byte[] availableOfflineSpendingAmount() {
    return cardTags.find(0x9F5D).value().bytes();
  }

  @Override
  public final byte[] applicationCurrencyCode() {
    return cardTags.find(0x9F_42).value().bytes();
  }

  @Override
  public final byte[] tagValue(int id) {

    // Stores are searched in the order process, terminal, card, so an id present in more than one
    // store returns the process copy; on a hit, find runs twice on that store.
    if (Objects.nonNull(processTags.find(id)))
      return processTags.find(id).value().bytes();

    if (Objects.nonNull(terminalTags.find(id)))
      return terminalTags.find(id).value().bytes();

    if (Objects.nonNull(cardTags.find(id)))
      return cardTags.find(id).value().bytes();

    // An id absent from all three stores yields an empty array, never null, so callers can test
    // the length instead of testing for null.
    return new byte[0];
  }
}
