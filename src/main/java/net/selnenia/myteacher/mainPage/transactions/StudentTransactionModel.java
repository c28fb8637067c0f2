package net.selnenia.myteacher.mainPage.transactions;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.ChildTransactions;

/**
 * A transaction as the student's list shows it, with the child transactions under it.
 */
public interface StudentTransactionModel {
    String getAddress();
    String getAmount();
    ArrayList<? extends ChildTransactions> getChildrenTransactionss();
    String getCurrencey();
    String getDateString();
    String getImage();
    String getName();
    String getProfession();
    String getTime();
    String getTransactionID();
    String getUnPaidAmount();
}
