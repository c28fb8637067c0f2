/*
 * The read-only view of a transaction that TeacherTransactionVH binds. A student's
 * ChildTransactions and the detail screen's parts are also passed to it as this type.
 */
package net.selnenia.myteacher.mainPage.transactions;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.models.client_transactions.TransactionType;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.CanceledTransaction;
import net.selnenia.myteacher.mainPage.transactions.models.summaryTutor.Currency;

/**
 * A transaction as the tutor's list shows it, with its cancelled parts.
 */
public interface TeacherTransactionModel {
    String getAddress();
    String getAmount();
    ArrayList<CanceledTransaction> getCanceledTransactions();
    /**
     * A text symbol; when it is null, the row falls back to the first detail symbol of
     * getCurrency.
     */
    String getCurrencey();
    Currency getCurrency();
    long getDate();
    String getDateString();
    String getImage();
    String getName();
    String getProfession();
    String getStatus();
    String getTime();
    String getTransactionID();
    TransactionType getTransactionType();
}
