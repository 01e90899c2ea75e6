/*
 * Builds a Hibernate session factory over an in-memory H2 database holding two entities, seeds it
 * once per class, then checks which pets FieldFilter predicates select. Every query goes through
 * names, which turns the filters into criteria predicates on the Pet root and passes them all to
 * where. It returns pet names sorted ascending, so each expected list has a fixed order. A dotted
 * path such as owner.name reaches the owner through the many-to-one association.
 */
package com.mellano.hub.common.filter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.hibernate.cfg.Configuration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * FieldFilter predicates run by Hibernate over H2, on a field of the root and through a join.
 */
public class FieldFilterTest {

	@Entity(name = "Owner")
	public static class Owner {
		@Id
		public Long id;
		public String name;
	}

	@Entity(name = "Pet")
	public static class Pet {
		@Id
		public Long id;
		public String name;
		@ManyToOne
		public Owner owner;
	}

	/**
	 * Shared by every test: built in setUp and closed in tearDown.
	 */
	private static EntityManagerFactory emf;

	@BeforeClass
	public static void setUp() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the seeding entity manager
		// closes, so later queries still see the rows. create-drop builds both tables from the
		// annotated classes.
		emf = new Configuration().addAnnotatedClass(Owner.class).addAnnotatedClass(Pet.class)
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:fieldfilter;DB_CLOSE_DELAY=-1")
				.setProperty("hibernate.connection.username", "sa")
				.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.setProperty("hibernate.hbm2ddl.auto", "create-drop")
				.buildSessionFactory();
		// Each owner is persisted before the pets that reference it, all in one transaction.
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		Owner alice = owner(em, 1L, "Alice");
		Owner bob = owner(em, 2L, "Bob");
		pet(em, 10L, "Rex", alice);
		pet(em, 11L, "Rocky", bob);
		pet(em, 12L, "Tom", alice);
		em.getTransaction().commit();
		em.close();
	}

	@AfterClass
	public static void tearDown() {
		emf.close();
	}

	@Test
	public void predicatesSelectRowsThroughJoinsAndOnTheRoot() {
		assertEquals(Arrays.asList("Rex", "Tom"), names(new FieldFilter("owner.name", "Ali%")));
		assertEquals(Arrays.asList("Rex", "Rocky"), names(new FieldFilter("name", "R%")));
		// Two filters narrow together: of Rex and Rocky, only Rocky belongs to owner 2.
		assertEquals(Arrays.asList("Rocky"), names(new FieldFilter("name", "R%"), new FieldFilter("owner.id", 2L)));
		assertEquals(Arrays.asList("Tom"), names(new FieldFilter("id", 12L)));
		assertEquals(Arrays.asList("Rex", "Rocky", "Tom"), names(new FieldFilter("", "ignored")));
	}

	private static List<String> names(FieldFilter... filters) {
		EntityManager em = emf.createEntityManager();
		try {
			CriteriaBuilder cb = em.getCriteriaBuilder();
			CriteriaQuery<Pet> query = cb.createQuery(Pet.class);
			Root<Pet> root = query.from(Pet.class);
			List<Predicate> predicates = FieldFilter.createPredicates(Arrays.asList(filters), cb, root);
			// When where receives several predicates, JPA joins them with AND.
			query.where(predicates.toArray(new Predicate[predicates.size()])).orderBy(cb.asc(root.get("name")));
			List<String> names = new ArrayList<String>();
			for (Pet pet : em.createQuery(query).getResultList()) {
				names.add(pet.name);
			}
			return names;
		} finally {
			em.close();
		}
	}

	private static Owner owner(EntityManager em, Long id, String name) {
		Owner owner = new Owner();
		owner.id = id;
		owner.name = name;
		em.persist(owner);
		return owner;
	}

	private static void pet(EntityManager em, Long id, String name, Owner owner) {
		Pet pet = new Pet();
		pet.id = id;
		pet.name = name;
		pet.owner = owner;
		em.persist(pet);
	}
}
