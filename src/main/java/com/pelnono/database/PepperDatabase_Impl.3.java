package com.pelnono.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import dao.EightiethDao;
import dao.EighteenthDao;
import dao.EighthDao;
import dao.EightyFirstDao;
import dao.EightySecondDao;
import dao.FifteenthDao;
import dao.FifthDao;
import dao.FifthDao_Impl;
import dao.FiftiethDao;
import dao.FiftiethDao_Impl;
import dao.FiftyEighthDao;
import dao.FiftyEighthDao_Impl;
import dao.FiftyFifthDao;
import dao.FiftyFifthDao_Impl;
import dao.FiftyFirstDao;
import dao.FiftyFirstDao_Impl;
import dao.FiftyFourthDao;
import dao.FiftyFourthDao_Impl;
import dao.FiftyNinthDao;
import dao.FiftySecondDao;
import dao.FiftySecondDao_Impl;
import dao.FiftySeventhDao;
import dao.FiftySeventhDao_Impl;
import dao.FiftySixthDao;
import dao.FiftySixthDao_Impl;
import dao.FiftyThirdDao;
import dao.FiftyThirdDao_Impl;
import dao.FirstDao;
import dao.FirstDao_Impl;
import dao.FortiethDao;
import dao.FortiethDao_Impl;
import dao.FortyFifthDao;
import dao.FortyFifthDao_Impl;
import dao.FortyFirstDao;
import dao.FortyFirstDao_Impl;
import dao.FortyFourthDao;
import dao.FortyFourthDao_Impl;
import dao.FortyNinthDao;
import dao.FortyNinthDao_Impl;
import dao.FortySecondDao;
import dao.FortySecondDao_Impl;
import dao.FortySixthDao;
import dao.FortySixthDao_Impl;
import dao.FortyThirdDao;
import dao.FortyThirdDao_Impl;
import dao.FourteenthDao;
import dao.NineteenthDao;
import dao.NinthDao;
import dao.NotificationStore;
import dao.NotificationStore_Impl;
import dao.SecondDao;
import dao.SecondDao_Impl;
import dao.SeventeenthDao;
import dao.SeventhDao;
import dao.SeventiethDao;
import dao.SeventyFifthDao;
import dao.SeventyFourthDao;
import dao.SeventyNinthDao;
import dao.SeventySecondDao;
import dao.SeventySixthDao;
import dao.SeventyThirdDao;
import dao.SixteenthDao;
import dao.SixthDao;
import dao.SixthDao_Impl;
import dao.SixtiethDao;
import dao.SixtyEighthDao;
import dao.SixtyFifthDao;
import dao.SixtyFirstDao;
import dao.SixtyFourthDao;
import dao.SixtyNinthDao;
import dao.SixtySecondDao;
import dao.SixtySeventhDao;
import dao.SixtySixthDao;
import dao.SixtyThirdDao;
import dao.ThirdDao;
import dao.ThirdDao_Impl;
import dao.ThirteenthDao;
import dao.ThirtiethDao;
import dao.ThirtyEighthDao;
import dao.ThirtyFifthDao;
import dao.ThirtyFirstDao;
import dao.ThirtyFourthDao;
import dao.ThirtyNinthDao;
import dao.ThirtyNinthDao_Impl;
import dao.ThirtySecondDao;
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

import store.EleventhDao;
import store.FortyEighthDao;
import store.FortyEighthDao_Impl;
import store.FortySeventhDao;
import store.FortySeventhDao_Impl;
import store.SeventyEighthDao;
import store.SeventyFirstDao;
import store.SeventySeventhDao;
import store.TenthDao;
import store.ThirtySeventhDao;
import store.TwentySixthDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation that hands out one lazily built DAO instance per type, each bound
 * to this database, and reports no auto-migrations and no type converters to Room. Every DAO
 * getter below follows the same double-checked pattern, so a change to one should be made to all
 * of them.
 */
public final class PepperDatabase_Impl extends PepperDatabase {
  /**
   * Each DAO field is volatile so that a thread taking the unlocked fast path in its getter either
   * sees null or sees a fully constructed instance. Without volatile, another thread could observe
   * the reference before the constructor's writes become visible. The fields stay null until the
   * matching getter first runs.
   */
  public volatile ThirtyNinthDao _thirtyNinthDao;
  
  public volatile FortiethDao _fortiethDao;
  
  public volatile FortyFirstDao _fortyFirstDao;
  
  public volatile FortySecondDao _fortySecondDao;
  
  public volatile FortyThirdDao _fortyThirdDao;
  
  public volatile FortyFourthDao _fortyFourthDao;
  
  public volatile FortyFifthDao _fortyFifthDao;
  
  public volatile FortySixthDao _fortySixthDao;
  
  public volatile FortySeventhDao _fortySeventhDao;
  
  public volatile FortyEighthDao _fortyEighthDao;
  
  public volatile FortyNinthDao _fortyNinthDao;
  
  public volatile FiftiethDao _fiftiethDao;
  
  public volatile FiftyFirstDao _fiftyFirstDao;
  
  public volatile FiftySecondDao _fiftySecondDao;
  
  public volatile FiftyThirdDao _fiftyThirdDao;
  
  public volatile FiftyFourthDao _fiftyFourthDao;
  
  public volatile FiftyFifthDao _fiftyFifthDao;
  
  public volatile FiftySixthDao _fiftySixthDao;
  
  public volatile FiftySeventhDao _fiftySeventhDao;
  
  public volatile FiftyEighthDao _fiftyEighthDao;
  
  public volatile FiftyNinthDao _fiftyNinthDao;
  
  public volatile SixtiethDao _sixtiethDao;
  
  public volatile SixtyFirstDao _sixtyFirstDao;
  
  public volatile SixtySecondDao _sixtySecondDao;
  
  public volatile SixtyThirdDao _sixtyThirdDao;
  
  public volatile SixtyFourthDao _sixtyFourthDao;
  
  public volatile SixtyFifthDao _sixtyFifthDao;
  
  public volatile FirstDao _firstDao;
  
  public volatile SecondDao _secondDao;
  
  public volatile TwelfthDao _twelfthDao;
  
  public volatile ThirteenthDao _thirteenthDao;
  
  public volatile NotificationStore _notificationStore;
  
  public volatile ThirdDao _thirdDao;
  
  public volatile FifthDao _fifthDao;
  
  public volatile SixthDao _sixthDao;
  
  public volatile EighthDao _eighthDao;
  
  public volatile NinthDao _ninthDao;
  
  public volatile TenthDao _tenthDao;
  
  public volatile EleventhDao _eleventhDao;
  
  /**
   * Returns the single ThirtyNinthDao_Impl for this database, creating it on first use. Every
   * later call returns the same object.
   */
  @Override
  public ThirtyNinthDao thirtyNinthDao() {
    // This is the fast path with no lock. Once the field is set, it never changes, so reading it
    // unlocked avoids contention on every call after the first.
    if (_thirtyNinthDao != null) {
      return _thirtyNinthDao;
    }
    // The lock is on this database object, shared by all getters. Two threads racing on first use
    // therefore build the DAO only once. Concurrent first calls to different getters also wait on
    // each other.
    synchronized (this) {
      // The field is checked again under the lock because another thread may have assigned it
      // between the unlocked check and acquiring the monitor. Skipping this check would create a
      // second instance and overwrite the first.
      if (_thirtyNinthDao == null) {
        // The DAO is given this database and is bound to it. A new database instance therefore
        // gets its own DAOs.
        _thirtyNinthDao = new ThirtyNinthDao_Impl(this);
      }
      // The return stays inside the block so that the value read is the one this thread saw or set
      // while holding the lock.
      return _thirtyNinthDao;
    }
  }
  
  /**
   * This is the same lazy single-instance pattern as thirtyNinthDao, for FortiethDao.
   */
  @Override
  public FortiethDao fortiethDao() {
    if (_fortiethDao != null) {
      return _fortiethDao;
    }
    synchronized (this) {
      if (_fortiethDao == null) {
        _fortiethDao = new FortiethDao_Impl(this);
      }
      return _fortiethDao;
    }
  }
  
  /**
   * No automatic migrations are declared, so the list is always empty and the map of specs is
   * ignored. A schema version change then depends on whatever migrations are registered when the
   * database is built. Arrays.asList over a zero-length array gives a fixed-size list, so callers
   * cannot add to it.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> paramMap) {
    return Arrays.asList(new Migration[0]);
  }
  
  @Override
  public FortyFirstDao fortyFirstDao() {
    if (_fortyFirstDao != null) {
      return _fortyFirstDao;
    }
    synchronized (this) {
      if (_fortyFirstDao == null) {
        _fortyFirstDao = new FortyFirstDao_Impl(this);
      }
      return _fortyFirstDao;
    }
  }
  
  /**
   * The set is empty because no auto-migration needs a spec class. A new HashSet is returned on
   * each call, so a caller that modifies it does not affect later calls.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }
  
  @Override
  public FortySecondDao fortySecondDao() {
    if (_fortySecondDao != null) {
      return _fortySecondDao;
    }
    synchronized (this) {
      if (_fortySecondDao == null) {
        _fortySecondDao = new FortySecondDao_Impl(this);
      }
      return _fortySecondDao;
    }
  }
  
  /**
   * Room uses this map to check that each listed DAO class has its type converters available.
   * Every entry maps to an empty list, meaning no DAO here needs a converter. The map lists more
   * DAO types than this class has getters for, running from FirstDao through EightySecondDao.
   * Collections.emptyList is immutable, so a caller that tries to add a converter to an entry gets
   * an UnsupportedOperationException. If a DAO later needs a converter, its entry must be changed
   * to a real list.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
    // Each DAO interface is listed once. Putting the same key twice would replace the earlier
    // value and not raise an error.
    hashMap.put(FirstDao.class, Collections.emptyList());
    hashMap.put(SecondDao.class, Collections.emptyList());
    hashMap.put(ThirdDao.class, Collections.emptyList());
    hashMap.put(NotificationStore.class, Collections.emptyList());
    hashMap.put(FifthDao.class, Collections.emptyList());
    hashMap.put(SixthDao.class, Collections.emptyList());
    hashMap.put(SeventhDao.class, Collections.emptyList());
    hashMap.put(EighthDao.class, Collections.emptyList());
    hashMap.put(NinthDao.class, Collections.emptyList());
    hashMap.put(TenthDao.class, Collections.emptyList());
    hashMap.put(EleventhDao.class, Collections.emptyList());
    hashMap.put(TwelfthDao.class, Collections.emptyList());
    hashMap.put(ThirteenthDao.class, Collections.emptyList());
    hashMap.put(FourteenthDao.class, Collections.emptyList());
    hashMap.put(FifteenthDao.class, Collections.emptyList());
    hashMap.put(SixteenthDao.class, Collections.emptyList());
    hashMap.put(SeventeenthDao.class, Collections.emptyList());
    hashMap.put(EighteenthDao.class, Collections.emptyList());
    hashMap.put(NineteenthDao.class, Collections.emptyList());
    hashMap.put(TwentiethDao.class, Collections.emptyList());
    hashMap.put(TwentyFirstDao.class, Collections.emptyList());
    hashMap.put(TwentySecondDao.class, Collections.emptyList());
    hashMap.put(TwentyThirdDao.class, Collections.emptyList());
    hashMap.put(TwentyFourthDao.class, Collections.emptyList());
    hashMap.put(TwentyFifthDao.class, Collections.emptyList());
    hashMap.put(TwentySixthDao.class, Collections.emptyList());
    hashMap.put(TwentySeventhDao.class, Collections.emptyList());
    hashMap.put(TwentyEighthDao.class, Collections.emptyList());
    hashMap.put(TwentyNinthDao.class, Collections.emptyList());
    hashMap.put(ThirtiethDao.class, Collections.emptyList());
    hashMap.put(ThirtyFirstDao.class, Collections.emptyList());
    hashMap.put(ThirtySecondDao.class, Collections.emptyList());
    hashMap.put(ThirtyThirdDao.class, Collections.emptyList());
    hashMap.put(ThirtyFourthDao.class, Collections.emptyList());
    hashMap.put(ThirtyFifthDao.class, Collections.emptyList());
    hashMap.put(ThirtySixthDao.class, Collections.emptyList());
    hashMap.put(ThirtySeventhDao.class, Collections.emptyList());
    hashMap.put(ThirtyEighthDao.class, Collections.emptyList());
    hashMap.put(ThirtyNinthDao.class, Collections.emptyList());
    hashMap.put(FortiethDao.class, Collections.emptyList());
    hashMap.put(FortyFirstDao.class, Collections.emptyList());
    hashMap.put(FortySecondDao.class, Collections.emptyList());
    hashMap.put(FortyThirdDao.class, Collections.emptyList());
    hashMap.put(FortyFourthDao.class, Collections.emptyList());
    hashMap.put(FortyFifthDao.class, Collections.emptyList());
    hashMap.put(FortySixthDao.class, Collections.emptyList());
    hashMap.put(FortySeventhDao.class, Collections.emptyList());
    hashMap.put(FortyEighthDao.class, Collections.emptyList());
    hashMap.put(FortyNinthDao.class, Collections.emptyList());
    hashMap.put(FiftiethDao.class, Collections.emptyList());
    hashMap.put(FiftyFirstDao.class, Collections.emptyList());
    hashMap.put(FiftySecondDao.class, Collections.emptyList());
    hashMap.put(FiftyThirdDao.class, Collections.emptyList());
    hashMap.put(FiftyFourthDao.class, Collections.emptyList());
    hashMap.put(FiftyFifthDao.class, Collections.emptyList());
    hashMap.put(FiftySixthDao.class, Collections.emptyList());
    hashMap.put(FiftySeventhDao.class, Collections.emptyList());
    hashMap.put(FiftyEighthDao.class, Collections.emptyList());
    hashMap.put(FiftyNinthDao.class, Collections.emptyList());
    hashMap.put(SixtiethDao.class, Collections.emptyList());
    hashMap.put(SixtyFirstDao.class, Collections.emptyList());
    hashMap.put(SixtySecondDao.class, Collections.emptyList());
    hashMap.put(SixtyThirdDao.class, Collections.emptyList());
    hashMap.put(SixtyFourthDao.class, Collections.emptyList());
    hashMap.put(SixtyFifthDao.class, Collections.emptyList());
    hashMap.put(SixtySixthDao.class, Collections.emptyList());
    hashMap.put(SixtySeventhDao.class, Collections.emptyList());
    hashMap.put(SixtyEighthDao.class, Collections.emptyList());
    hashMap.put(SixtyNinthDao.class, Collections.emptyList());
    hashMap.put(SeventiethDao.class, Collections.emptyList());
    hashMap.put(SeventyFirstDao.class, Collections.emptyList());
    hashMap.put(SeventySecondDao.class, Collections.emptyList());
    hashMap.put(SeventyThirdDao.class, Collections.emptyList());
    hashMap.put(SeventyFourthDao.class, Collections.emptyList());
    hashMap.put(SeventyFifthDao.class, Collections.emptyList());
    hashMap.put(SeventySixthDao.class, Collections.emptyList());
    hashMap.put(SeventySeventhDao.class, Collections.emptyList());
    hashMap.put(SeventyEighthDao.class, Collections.emptyList());
    hashMap.put(SeventyNinthDao.class, Collections.emptyList());
    hashMap.put(EightiethDao.class, Collections.emptyList());
    hashMap.put(EightyFirstDao.class, Collections.emptyList());
    hashMap.put(EightySecondDao.class, Collections.emptyList());
    return hashMap;
  }
  
  @Override
  public FortyThirdDao fortyThirdDao() {
    if (_fortyThirdDao != null) {
      return _fortyThirdDao;
    }
    synchronized (this) {
      if (_fortyThirdDao == null) {
        _fortyThirdDao = new FortyThirdDao_Impl(this);
      }
      return _fortyThirdDao;
    }
  }
  
  @Override
  public FortyFourthDao fortyFourthDao() {
    if (_fortyFourthDao != null) {
      return _fortyFourthDao;
    }
    synchronized (this) {
      if (_fortyFourthDao == null) {
        _fortyFourthDao = new FortyFourthDao_Impl(this);
      }
      return _fortyFourthDao;
    }
  }
  
  @Override
  public FortyFifthDao fortyFifthDao() {
    if (_fortyFifthDao != null) {
      return _fortyFifthDao;
    }
    synchronized (this) {
      if (_fortyFifthDao == null) {
        _fortyFifthDao = new FortyFifthDao_Impl(this);
      }
      return _fortyFifthDao;
    }
  }
  
  @Override
  public FortySixthDao fortySixthDao() {
    if (_fortySixthDao != null) {
      return _fortySixthDao;
    }
    synchronized (this) {
      if (_fortySixthDao == null) {
        _fortySixthDao = new FortySixthDao_Impl(this);
      }
      return _fortySixthDao;
    }
  }
  
  @Override
  public FortySeventhDao fortySeventhDao() {
    if (_fortySeventhDao != null) {
      return _fortySeventhDao;
    }
    synchronized (this) {
      if (_fortySeventhDao == null) {
        _fortySeventhDao = new FortySeventhDao_Impl(this);
      }
      return _fortySeventhDao;
    }
  }
  
  @Override
  public FortyEighthDao fortyEighthDao() {
    if (_fortyEighthDao != null) {
      return _fortyEighthDao;
    }
    synchronized (this) {
      if (_fortyEighthDao == null) {
        _fortyEighthDao = new FortyEighthDao_Impl(this);
      }
      return _fortyEighthDao;
    }
  }
  
  @Override
  public FortyNinthDao fortyNinthDao() {
    if (_fortyNinthDao != null) {
      return _fortyNinthDao;
    }
    synchronized (this) {
      if (_fortyNinthDao == null) {
        _fortyNinthDao = new FortyNinthDao_Impl(this);
      }
      return _fortyNinthDao;
    }
  }
  
  @Override
  public FiftiethDao fiftiethDao() {
    if (_fiftiethDao != null) {
      return _fiftiethDao;
    }
    synchronized (this) {
      if (_fiftiethDao == null) {
        _fiftiethDao = new FiftiethDao_Impl(this);
      }
      return _fiftiethDao;
    }
  }
  
  @Override
  public FiftyFirstDao fiftyFirstDao() {
    if (_fiftyFirstDao != null) {
      return _fiftyFirstDao;
    }
    synchronized (this) {
      if (_fiftyFirstDao == null) {
        _fiftyFirstDao = new FiftyFirstDao_Impl(this);
      }
      return _fiftyFirstDao;
    }
  }
  
  @Override
  public FiftySecondDao fiftySecondDao() {
    if (_fiftySecondDao != null) {
      return _fiftySecondDao;
    }
    synchronized (this) {
      if (_fiftySecondDao == null) {
        _fiftySecondDao = new FiftySecondDao_Impl(this);
      }
      return _fiftySecondDao;
    }
  }
  
  /**
   * This is the lazy single-instance getter for FirstDao. It shares the lock on this database with
   * every other getter.
   */
  @Override
  public FirstDao firstDao() {
    if (_firstDao != null) {
      return _firstDao;
    }
    synchronized (this) {
      if (_firstDao == null) {
        _firstDao = new FirstDao_Impl(this);
      }
      return _firstDao;
    }
  }
  
  @Override
  public FiftyThirdDao fiftyThirdDao() {
    if (_fiftyThirdDao != null) {
      return _fiftyThirdDao;
    }
    synchronized (this) {
      if (_fiftyThirdDao == null) {
        _fiftyThirdDao = new FiftyThirdDao_Impl(this);
      }
      return _fiftyThirdDao;
    }
  }
  
  @Override
  public SecondDao secondDao() {
    if (_secondDao != null) {
      return _secondDao;
    }
    synchronized (this) {
      if (_secondDao == null) {
        _secondDao = new SecondDao_Impl(this);
      }
      return _secondDao;
    }
  }
  
  @Override
  public FiftyFourthDao fiftyFourthDao() {
    if (_fiftyFourthDao != null) {
      return _fiftyFourthDao;
    }
    synchronized (this) {
      if (_fiftyFourthDao == null) {
        _fiftyFourthDao = new FiftyFourthDao_Impl(this);
      }
      return _fiftyFourthDao;
    }
  }
  
  @Override
  public ThirdDao thirdDao() {
    if (_thirdDao != null) {
      return _thirdDao;
    }
    synchronized (this) {
      if (_thirdDao == null) {
        _thirdDao = new ThirdDao_Impl(this);
      }
      return _thirdDao;
    }
  }
  
  @Override
  public FiftyFifthDao fiftyFifthDao() {
    if (_fiftyFifthDao != null) {
      return _fiftyFifthDao;
    }
    synchronized (this) {
      if (_fiftyFifthDao == null) {
        _fiftyFifthDao = new FiftyFifthDao_Impl(this);
      }
      return _fiftyFifthDao;
    }
  }
  
  /**
   * This is the lazy single-instance getter for NotificationStore, which follows the same pattern
   * as the numbered DAOs. It returns a NotificationStore_Impl bound to this database.
   */
  @Override
  public NotificationStore notificationStore() {
    if (_notificationStore != null) {
      return _notificationStore;
    }
    synchronized (this) {
      if (_notificationStore == null) {
        _notificationStore = new NotificationStore_Impl(this);
      }
      return _notificationStore;
    }
  }
  
  @Override
  public FiftySixthDao fiftySixthDao() {
    if (_fiftySixthDao != null) {
      return _fiftySixthDao;
    }
    synchronized (this) {
      if (_fiftySixthDao == null) {
        _fiftySixthDao = new FiftySixthDao_Impl(this);
      }
      return _fiftySixthDao;
    }
  }
  
  /**
   * This is the lazy single-instance getter for FifthDao. The first caller constructs
   * FifthDao_Impl under the shared lock.
   */
  @Override
  public FifthDao fifthDao() {
    if (_fifthDao != null) {
      return _fifthDao;
    }
    synchronized (this) {
      if (_fifthDao == null) {
        _fifthDao = new FifthDao_Impl(this);
      }
      return _fifthDao;
    }
  }
  
  @Override
  public FiftySeventhDao fiftySeventhDao() {
    if (_fiftySeventhDao != null) {
      return _fiftySeventhDao;
    }
    synchronized (this) {
      if (_fiftySeventhDao == null) {
        _fiftySeventhDao = new FiftySeventhDao_Impl(this);
      }
      return _fiftySeventhDao;
    }
  }
  
  /**
   * This is the lazy single-instance getter for SixthDao. Later calls return the cached instance
   * without locking.
   */
  @Override
  public SixthDao sixthDao() {
    if (_sixthDao != null) {
      return _sixthDao;
    }
    synchronized (this) {
      if (_sixthDao == null) {
        _sixthDao = new SixthDao_Impl(this);
      }
      return _sixthDao;
    }
  }
  
  @Override
  public FiftyEighthDao fiftyEighthDao() {
    if (_fiftyEighthDao != null) {
      return _fiftyEighthDao;
    }
    synchronized (this) {
      if (_fiftyEighthDao == null) {
        _fiftyEighthDao = new FiftyEighthDao_Impl(this);
      }
      return _fiftyEighthDao;
    }
  }
}
