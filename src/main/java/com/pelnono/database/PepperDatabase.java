package com.pelnono.database;

import dao.EightiethDao;
import dao.EighteenthDao;
import dao.EighthDao;
import dao.EightyFirstDao;
import dao.EightySecondDao;
import dao.EleventhDao;
import dao.FifteenthDao;
import dao.FifthDao;
import dao.FiftiethDao;
import dao.FiftyEighthDao;
import dao.FiftyFirstDao;
import dao.FiftyFourthDao;
import dao.FiftyNinthDao;
import dao.FiftySecondDao;
import dao.FiftySeventhDao;
import dao.FiftySixthDao;
import dao.FiftyThirdDao;
import dao.FirstDao;
import dao.FortyEighthDao;
import dao.FortyFifthDao;
import dao.FortyFirstDao;
import dao.FortyFourthDao;
import dao.FortyNinthDao;
import dao.FortySecondDao;
import dao.FortySeventhDao;
import dao.FortySixthDao;
import dao.FortyThirdDao;
import dao.FourteenthDao;
import dao.FourthDao;
import dao.NineteenthDao;
import dao.SecondDao;
import dao.SeventeenthDao;
import dao.SeventhDao;
import dao.SeventiethDao;
import dao.SeventyEighthDao;
import dao.SeventyFifthDao;
import dao.SeventyFirstDao;
import dao.SeventyFourthDao;
import dao.SeventyNinthDao;
import dao.SeventySecondDao;
import dao.SeventySeventhDao;
import dao.SeventySixthDao;
import dao.SeventyThirdDao;
import dao.SixteenthDao;
import dao.SixthDao;
import dao.SixtiethDao;
import dao.SixtyEighthDao;
import dao.SixtyFirstDao;
import dao.SixtyFourthDao;
import dao.SixtyNinthDao;
import dao.SixtySecondDao;
import dao.SixtySeventhDao;
import dao.SixtyThirdDao;
import dao.TenthDao;
import dao.ThirdDao;
import dao.ThirteenthDao;
import dao.ThirtiethDao;
import dao.ThirtyFifthDao;
import dao.ThirtyFirstDao;
import dao.ThirtyFourthDao;
import dao.ThirtySecondDao;
import dao.ThirtySeventhDao;
import dao.ThirtySixthDao;
import dao.ThirtyThirdDao;
import dao.TwelfthDao;
import dao.TwentiethDao;
import dao.TwentyEighthDao;
import dao.TwentyFifthDao;
import dao.TwentyFirstDao;
import dao.TwentyFourthDao;
import dao.TwentyNinthDao;
import dao.TwentySecondDao;
import dao.TwentySeventhDao;
import dao.TwentyThirdDao;

import store.FiftyFifthDao;
import store.FortiethDao;
import store.NinthDao;
import store.SeventhDao;
import store.SixtyFifthDao;
import store.SixtySixthDao;
import store.ThirtyEighthDao;
import store.ThirtyNinthDao;
import store.TwentySixthDao;

import k4.w_2;

/**
 * Declares one accessor per data-access type; nothing here builds them, so each accessor is
 * abstract and must be supplied by a concrete subclass. Most types come from the dao package, but
 * a few come from the store package, so check the import before changing a return type.
 */
public abstract class PepperDatabase extends w_2 {
    /**
     * Accessors follow the ordinal naming of their types. A new accessor should keep the same
     * pattern so the list stays easy to scan against the imports.
     */
    public abstract FirstDao firstDao();
    public abstract SecondDao secondDao();
    public abstract ThirdDao thirdDao();
    public abstract FourthDao fourthDao();
    public abstract FifthDao fifthDao();
    public abstract SixthDao sixthDao();
    public abstract SeventhDao seventhDao();
    public abstract EighthDao eighthDao();
    public abstract NinthDao ninthDao();
    public abstract TenthDao tenthDao();
    public abstract EleventhDao eleventhDao();
    public abstract TwelfthDao twelfthDao();
    public abstract ThirteenthDao thirteenthDao();
    public abstract FourteenthDao fourteenthDao();
    public abstract FifteenthDao fifteenthDao();
    public abstract SixteenthDao sixteenthDao();
    public abstract SeventeenthDao seventeenthDao();
    public abstract EighteenthDao eighteenthDao();
    public abstract NineteenthDao nineteenthDao();
    public abstract TwentiethDao twentiethDao();
    public abstract TwentyFirstDao twentyFirstDao();
    public abstract TwentySecondDao twentySecondDao();
    public abstract TwentyThirdDao twentyThirdDao();
    public abstract TwentyFourthDao twentyFourthDao();
    public abstract TwentyFifthDao twentyFifthDao();
    public abstract TwentySixthDao twentySixthDao();
    public abstract TwentySeventhDao twentySeventhDao();
    public abstract TwentyEighthDao twentyEighthDao();
    public abstract TwentyNinthDao twentyNinthDao();
    public abstract ThirtiethDao thirtiethDao();
    public abstract ThirtyFirstDao thirtyFirstDao();
    public abstract ThirtySecondDao thirtySecondDao();
    public abstract ThirtyThirdDao thirtyThirdDao();
    public abstract ThirtyFourthDao thirtyFourthDao();
    public abstract ThirtyFifthDao thirtyFifthDao();
    public abstract ThirtySixthDao thirtySixthDao();
    public abstract ThirtySeventhDao thirtySeventhDao();
    /**
     * This and several nearby accessors return types imported from the store package, not dao.
     */
    public abstract ThirtyEighthDao thirtyEighthDao();
    public abstract ThirtyNinthDao thirtyNinthDao();
    public abstract FortiethDao fortiethDao();
    public abstract FortyFirstDao fortyFirstDao();
    public abstract FortySecondDao fortySecondDao();
    public abstract FortyThirdDao fortyThirdDao();
    public abstract FortyFourthDao fortyFourthDao();
    public abstract FortyFifthDao fortyFifthDao();
    public abstract FortySixthDao fortySixthDao();
    public abstract FortySeventhDao fortySeventhDao();
    public abstract FortyEighthDao fortyEighthDao();
    public abstract FortyNinthDao fortyNinthDao();
    public abstract FiftiethDao fiftiethDao();
    public abstract FiftyFirstDao fiftyFirstDao();
    public abstract FiftySecondDao fiftySecondDao();
    public abstract FiftyThirdDao fiftyThirdDao();
    public abstract FiftyFourthDao fiftyFourthDao();
    /**
     * Also a store-package type, like the entries in the sixties block.
     */
    public abstract FiftyFifthDao fiftyFifthDao();
    public abstract FiftySixthDao fiftySixthDao();
    public abstract FiftySeventhDao fiftySeventhDao();
    public abstract FiftyEighthDao fiftyEighthDao();
    public abstract FiftyNinthDao fiftyNinthDao();
    public abstract SixtiethDao sixtiethDao();
    public abstract SixtyFirstDao sixtyFirstDao();
    public abstract SixtySecondDao sixtySecondDao();
    public abstract SixtyThirdDao sixtyThirdDao();
    public abstract SixtyFourthDao sixtyFourthDao();
    public abstract SixtyFifthDao sixtyFifthDao();
    public abstract SixtySixthDao sixtySixthDao();
    public abstract SixtySeventhDao sixtySeventhDao();
    public abstract SixtyEighthDao sixtyEighthDao();
    public abstract SixtyNinthDao sixtyNinthDao();
    public abstract SeventiethDao seventiethDao();
    public abstract SeventyFirstDao seventyFirstDao();
    public abstract SeventySecondDao seventySecondDao();
    public abstract SeventyThirdDao seventyThirdDao();
    public abstract SeventyFourthDao seventyFourthDao();
    public abstract SeventyFifthDao seventyFifthDao();
    public abstract SeventySixthDao seventySixthDao();
    public abstract SeventySeventhDao seventySeventhDao();
    public abstract SeventyEighthDao seventyEighthDao();
    public abstract SeventyNinthDao seventyNinthDao();
    public abstract EightiethDao eightiethDao();
    public abstract EightyFirstDao eightyFirstDao();
    /**
     * This is the last accessor. Adding one here also needs a matching import above, or the class
     * will not compile.
     */
    public abstract EightySecondDao eightySecondDao();
}
