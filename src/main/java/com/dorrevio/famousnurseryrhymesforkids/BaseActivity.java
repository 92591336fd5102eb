/*
 * Supplies a shared Activity base for a nursery-rhyme app: static lookup tables describing twenty
 * rhymes, plus helpers that load a banner ad and an interstitial ad. All the static arrays are
 * indexed by the same rhyme position, so index 4 picks the title, thumbnail, lyric row, number row
 * and image row of one rhyme. onCreate tags every later ad request as child-directed; a subclass
 * then calls createAd once its layout holds the banner view, and loadFullAds to fetch an
 * interstitial into a public field. The tables are static and not final, so every activity reads,
 * and can overwrite, one shared copy.
 */
package com.dorrevio.famousnurseryrhymesforkids;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Activities extend this class to share its rhyme tables and ad helpers. Because onCreate here
 * sets the ad request configuration, a subclass must call super.onCreate before requesting any ad
 * through createAd or loadFullAds, or those requests go out without the child-directed tag.
 */
public class BaseActivity extends Activity {

    /**
     * Static flag that starts as true and is shared by every instance and subclass for the life of
     * the process. A write from one screen is seen by all others until the process ends. It is not
     * saved anywhere, so it returns to true after a restart.
     */
    public static boolean soundTitle = true;

    /**
     * Twenty display titles indexed by rhyme position; for example, index 4 is "Ring-A-Ring O’
     * Roses", which lines up with poemBtn[4] (R.drawable.ring) and arr[4], the Ring-a-ring lyrics.
     * Adding or reordering a rhyme means changing every parallel array at the same index, or
     * titles, images and lyrics drift apart.
     */
    static String[] poemName = {"Twinkle Twinkle", "Baa Baa Black Sheep", "Hey Diddle Diddle", "Incy Wincy Spider", "Ring-A-Ring O’ Roses", "If You’re Happy", "5 Little Ducks", "Finger Family", "A Sailor Went To Sea", "Clap Your Hands", "Ants Go Marching", "Hickory Dickory Dock", "I Hear Thunder", "Jack and Jill", "Johny Johny Yes Papa", "Yankee Doodle", "Where is Thumbkin", "Little Boy Blue", "I Had A Little Nut Tree", "Ladybug Ladybug"};
    /**
     * Holds the same twenty strings in the same order as poemName, as a separate array. Editing
     * one array does not change the other, so keep both in step when a title changes.
     */
    static String[] headerName = {"Twinkle Twinkle", "Baa Baa Black Sheep", "Hey Diddle Diddle", "Incy Wincy Spider", "Ring-A-Ring O’ Roses", "If You’re Happy", "5 Little Ducks", "Finger Family", "A Sailor Went To Sea", "Clap Your Hands", "Ants Go Marching", "Hickory Dickory Dock", "I Hear Thunder", "Jack and Jill", "Johny Johny Yes Papa", "Yankee Doodle", "Where is Thumbkin", "Little Boy Blue", "I Had A Little Nut Tree", "Ladybug Ladybug"};
    /**
     * Drawable resource ids, one per rhyme and in poemName order, so poemBtn[0] is
     * R.drawable.twinkle for "Twinkle Twinkle". The same drawables also fill the matching rows of
     * poemImage.
     */
    static int[] poemBtn = {R.drawable.twinkle, R.drawable.sheep, R.drawable.diddle, R.drawable.incy, R.drawable.ring, R.drawable.happy, R.drawable.ducks, R.drawable.family, R.drawable.sailor, R.drawable.clap, R.drawable.ants, R.drawable.hickory, R.drawable.thunder, R.drawable.jack, R.drawable.johny, R.drawable.yankee, R.drawable.thumbkin, R.drawable.littleboy, R.drawable.nuttree, R.drawable.ladybug};


    /**
     * Lyric table with one row per rhyme, in poemName order. Each of the twenty rows opens with a
     * single-space entry " ", so the first real lyric line of a rhyme sits at index 1. One entry
     * can hold two printed lines joined by "\n"; for example, arr[1][1] is "Baa, baa black
     * sheep\nHave you any wool". Row lengths vary from rhyme to rhyme: arr[2] holds 11 entries
     * (the blank plus 10 lines), and arr[5] holds 41.
     */
    static String arr[][] = {

            {" ",

                    "Twinkle, twinkle, little star,",
                    "How I wonder what you are!",
                    "Up above the world so high,",
                    "Like a diamond in the sky.",
                    "Twinkle, twinkle, little star,",
                    "How I wonder what you are!",

                    "When the blazing sun is gone,",
                    "When he nothing shines upon,",
                    "When you shower your little light,",
                    "Twinkle, twinkle, all the night.",
                    "Twinkle, twinkle, little star,",
                    "How I wonder what you are!",
                    "How I wonder what you are!"

            },

            {" ",

                    "Baa, baa black sheep\nHave you any wool",
                    "Yes sir, yes sir\nThree bags full",
                    "One for the master\n And one for the dame",
                    "One for the little boy\nWho lives down the lane",
                    "Baa, baa black sheep\nHave you any wool",
                    "Yes sir, yes sir\nThree bags full",
                    "One for the master\n And one for the dame",
                    "One for the little boy\nWho lives down the lane",
                    "Baa, baa black sheep\nHave you any wool",
                    "Yes sir, yes sir\nThree bags full",
                    "One for the master\n And one for the dame",
                    "One for the little boy\nWho lives down the lane"

            },

            {" ",

                    "Hey, diddle, diddle the cat",
                    "and the fiddle the cow",
                    "jumped over the moon",
                    "The little dog laughed\nTo see such fun",
                    "And the dish ran away \nwith the spoon",
                    "Hey, diddle, diddle the cat",
                    "and the fiddle the cow",
                    "jumped over the moon",
                    "The little dog laughed\nTo see such fun",
                    "And the dish ran away \nwith the spoon"

            },

            {" ",

                    "Incy wincy spider",
                    "Climbed up the water spout",
                    "Down came the rain",
                    "And washed poor Incy out",
                    "Up came the \n sunshine ",
                    "And dried up all the rain",
                    "Incy Wincy spider",
                    "Climbed up the spout again",
                    "Incy wincy spider",
                    "Climbed up the water spout",
                    "Down came the rain",
                    "And washed poor Incy out",
                    "Up came the\n sunshine",
                    "And dried up all the rain",
                    "Incy Wincy spider",
                    "Climbed up the spout again",
                    "Incy wincy spider",
                    "Climbed up the spout again"

            },

            {" ",

                    "Ring-a-ring o’ roses",
                    "A pocket full of posies",
                    "A-tishoo! A-tishoo!",
                    "We all fall down",
                    "Ring-a-ring o’ roses",
                    "A pocket full of posies",
                    "A-tishoo! A-tishoo!",
                    "We all fall down",
                    "Feel the lovely sunshine",
                    "Flowers all around",
                    "Hop a little hop right off the ground",
                    "Feel the lovely sunshine",
                    "Flowers all around",
                    "Jump a little jump right off the ground",
                    "Ring-a-ring o’ roses",
                    "A pocket full of posies",
                    "A-tishoo! A-tishoo!",
                    "We all fall down",
                    "Ring-a-ring o’ roses",
                    "A pocket full of posies",
                    "A-tishoo! A-tishoo!",
                    "We all fall down",
                    "Feel the lovely sunshine",
                    "Flowers all around",
                    "Hop a little hop right off the ground",
                    "Feel the lovely sunshine",
                    "Flowers all around",
                    "Jump a little jump right off the ground"

            },


            {" ",

                    "If you're happy and you know it",
                    "clap your hands \n  clap, clap",
                    "If you're happy and you know it",
                    "clap your hands \n clap clap",
                    "If you're happy and you know it",
                    "then your face will surely show it",
                    "if you're happy and you know it",
                    "Clap your hands \n clap clap",
                    "If you're happy and you know it",
                    "Stomp your feet \n stomp, stomp",
                    "If you're happy and you know it",
                    "Stomp your feet \n stomp, stomp",
                    "If you're happy and you know it",
                    "then your face will surely show it",
                    "if you're happy and you know it",
                    "Stomp your feet \n stomp, stomp",
                    "If you're happy and you know it",
                    "Pat your head \n pat, pat",
                    "If you're happy and you know it",
                    "Pat your head \n pat, pat",
                    "If you're happy and you know it",
                    "then your face will surely show it",
                    "if you're happy and you know it",
                    "Pat your head \n pat, pat",
                    "If you're happy and you know it",
                    "Turn around \n turn around",
                    "If you're happy and you know it",
                    "Turn around \n turn around",
                    "If you're happy and you know it",
                    "then your face will surely show it",
                    "if you're happy and you know it",
                    "Turn around \n turn around",
                    "If you're happy and you know it",
                    "Say hello! \n hello!",
                    "If you're happy and you know it",
                    "Say hello! \n  hello!",
                    "If you're happy and you know it",
                    "then your face will surely show it",
                    "if you're happy and you know it",
                    "Say hello! \n hello!"

            },

            {" ",

                    "One, Two \nThree, Four",
                    "Five little ducks went swimming one day",
                    "Over the hill and far away",
                    "Mother duck said \nQuack, quack, quack",
                    "But only four little ducks came back",
                    "One, Two \nThree",
                    "Four little ducks went swimming one day",
                    "Over the hill and far away",
                    "Mother duck said \n Quack, quack, quack",
                    "But only three little ducks came back",
                    "One , Two",
                    "Three little ducks went swimming one day",
                    "Over the hill and far away",
                    "Mother duck said \n Quack, quack, quack",
                    "But only two little ducks came back",
                    "One",
                    "Two little ducks went swimming one day",
                    "Over the hill and far away",
                    "Mother duck said \n Quack, quack, quack",
                    "But only One little duck came back",
                    "One little duck went swimming one day",
                    "Over the hill and far away",
                    "Mother duck said \n Quack, quack, quack",
                    "But no little ducks came back",
                    "Sad mother duck went out one day",
                    "Over the hill and far away",
                    "The sad mother duck said \n Quack, quack, quack",
                    "And all of the five little ducks came back"

            },


            {" ",

                    "Daddy finger \nDaddy finger",
                    "where are you",
                    "Here I am \nHere I am",
                    "How do you do",
                    "Mommy  finger \nMommy  finger",
                    "where are you",
                    "Here I am \nHere I am",
                    "How do you do",
                    "Brother finger \nBrother finger",
                    "where are you",
                    "Here I am \nHere I am",
                    "How do you do",
                    "Sister  finger \nSister  finger",
                    "where are you",
                    "Here I am \nHere I am",
                    "How do you do",
                    "Baby  finger \nBaby  finger",
                    "where are you",
                    "Here I am \nHere I am",
                    "How do you do"

            },

            {" ",

                    "A sailor went to sea, sea, sea",
                    "To see what she could see, see, see",
                    "But all that she could see, see, see",
                    "Was the bottom of the deep blue sea, sea, sea",
                    "A sailor went to sea, sea, sea",
                    "To see what she could see, see, see",
                    "But all that she could see, see, see",
                    "Was the yellow fish swimming in the sea, sea, sea",
                    "A sailor went to sea, sea, sea",
                    "To see what she could see, see, see",
                    "But all that she could see, see, see",
                    "Was the funny pig skipping in the sea, sea, sea",
                    "A sailor went to sea, sea, sea",
                    "To see what she could see, see, see",
                    "But all that she could see, see, see",
                    "Was the friendly cow jumping in the sea, sea, sea",
                    "A sailor went to sea, sea, sea",
                    "To see what she could see, see, see",
                    "But all that she could see, see, see",
                    "Was the spider spinning in the sea, sea, sea",
                    "A sailor went to sea, sea, sea",
                    "To see what she could see, see, see",
                    "But all that she could see, see, see",
                    "Was the friends gathering in the sea, sea, sea"

            },


            {" ",

                    "Clap your hands\n clap your hands",
                    "Clap your hands everywhere",
                    "Clap them low by your toes",
                    "and clap them high in the air",
                    "Now clap to the left,\nclap to the right",
                    "clap in front and clap behind",
                    "Now clap to the left,\nclap to the right",
                    "clap in front and clap behind",
                    "Let’s do it again!",

                    "Clap your hands\n clap your hands",
                    "Clap your hands everywhere",
                    "Clap them low by your toes",
                    "and clap them high in the air",
                    "Now clap to the left,\nclap to the right",
                    "clap in front and clap behind",
                    "Now clap to the left,\nclap to the right",
                    "clap in front and clap behind",
                    "Let’s do it one more time!",

                    "Clap your hands\n clap your hands",
                    "Clap your hands everywhere",
                    "Clap them low by your toes",
                    "and clap them high in the air",
                    "Now clap to the left,\nclap to the right",
                    "clap in front and clap behind",
                    "Now clap to the left,\nclap to the right",
                    "clap in front and clap behind",
                    "Well done!"

            },

            {" ",
                    "The ants go marching one by one, hurrah, hurrah",
                    "The ants go marching two by two, hurrah, hurrah",
                    "The ants go marching three by three,",
                    "The little one stops to climb a tree",
                    "And they all go marching down to the ground",
                    "To get out of the rain,BOOM! BOOM! BOOM! BOOM!",
                    "The ants go marching four by four, hurrah, hurrah",
                    "The ants go marching five by five, hurrah, hurrah",
                    "The ants go marching six by six,",
                    "The little one stops to pick up sticks",
                    "And they all go marching down to the ground",
                    "To get out of the rain,BOOM! BOOM! BOOM! BOOM!",
                    "The ants go marching seven by seven, hurrah, hurrah",
                    "The ants go marching eight by eight, hurrah, hurrah",
                    "The ants go marching nine by nine,",
                    "The little one stops to check the time",
                    "And they all go marching down to the ground",
                    "To get out of the rain,BOOM! BOOM! BOOM! BOOM!",
                    "The ants go marching ten by ten, hurrah, hurrah",
                    "The ants go marching ten by ten, hurrah, hurrah",
                    "The ants go marching ten by ten,",
                    "The little one stops to say“The End”",
                    "And they all go marching down to the ground",
                    "To get out of the rain,BOOM! BOOM! BOOM! BOOM!"
            },

            {" ",
                    "Hickory Dickory Dock",
                    "The mouse ran up the clock",
                    "The clock struck one",
                    "The mouse ran down",
                    "Hickory Dickory Dock!",
                    "Hickory Dickory Dock",
                    "The mouse ran up the clock",
                    "The clock struck two",
                    "The mouse ran down",
                    "Hickory Dickory Dock!",
                    "Hickory Dickory Dock",
                    "The mouse ran up the clock",
                    "The clock struck three",
                    "The mouse ran down",
                    "Hickory Dickory Dock!",
                    "Hickory Dickory Dock",
                    "The mouse ran up the clock",
                    "The clock struck four",
                    "The mouse ran down",
                    "Hickory Dickory Dock!"
            },


            {" ",
                    "I hear thunder\nI hear thunder",
                    "Hark don’t you\nHark don’t you?",
                    "Pitter patter raindrops",
                    "Pitter patter raindrops",
                    "I’m wet through,\nSo are you",
                    "I hear thunder\nI hear thunder",
                    "Hark don’t you\nHark don’t you?",
                    "Pitter patter raindrops",
                    "Pitter patter raindrops",
                    "I’m wet through,\nSo are you",
                    "I hear thunder\nI hear thunder",
                    "Hark don’t you\nHark don’t you?",
                    "Pitter patter raindrops",
                    "Pitter patter raindrops",
                    "I’m wet through,\nSo are you"
            },

            {" ",
                    "Jack and Jill\nwent up the hill",
                    "To fetch a pail of water",
                    "Jack fell down and broke his crown",
                    "And Jill came tumbling after",
                    "Jack and Jill\nwent up the hill",
                    "To fetch a pail of water",
                    "Jack fell down and broke his crown",
                    "And Jill came tumbling after",
                    "Jack and Jill\nwent up the hill",
                    "To fetch a pail of water",
                    "Jack fell down and broke his crown",
                    "And Jill came tumbling after"
            },

            {" ",
                    "Johny, Johny \nYes, Papa?",
                    "Eating sugar?\nNo, papa!",
                    "Telling lies?\nNo, papa!",
                    "Open your mouth\nAh, ah, ah!",
                    "Johny, Johny \nYes, Papa?",
                    "Eating sugar?\nNo, papa!",
                    "Telling lies?\nNo, papa!",
                    "Open your mouth\nAh, ah, ah!",
                    "Johny, Johny \nYes, Papa?",
                    "Eating sugar?\nNo, papa!",
                    "Telling lies?\nNo, papa!",
                    "Open your mouth\nAh, ah, ah!"
            },


            {" ",
                    "Yankee Doodle went to town",
                    "Riding on a pony",
                    "He stuck a feather in his hat",
                    "And called it macaroni",
                    "Yankee Doodle keep it up",
                    "Yankee Doodle dandy",
                    "Mind the music and the step",
                    "And have some tasty candy",
                    "Yankee Doodle went to town",
                    "Riding on a pony",
                    "He stuck a feather in his hat",
                    "And called it macaroni",
                    "Yankee Doodle keep it up",
                    "Yankee Doodle dandy",
                    "Mind the music and the step",
                    "And have some tasty candy",
                    "Yankee Doodle went to town",
                    "Riding on a pony",
                    "He stuck a feather in his hat",
                    "And called it macaroni",
                    "Yankee Doodle keep it up",
                    "Yankee Doodle dandy",
                    "Mind the music and the step",
                    "And have some tasty candy"
            },


            {" ",
                    "Where is Thumbkin?\nWhere is Thumbkin?",
                    "Here I am!\nHere I am!",
                    "How are you,\n Mia?",
                    "Very well\nI thank you!",
                    "Let’s all play!\nLet’s all play!",
                    "Where is Pointer?\nWhere is Pointer?",
                    "Here I am!\nHere I am!",
                    "How are you,\n Jacus?",
                    "Very well\nI thank you!",
                    "Run and hide!\nRun and hide!",
                    "Where is Thumbkin?\nWhere is Thumbkin?",
                    "Here I am!\nHere I am!",
                    "How are you,\n Polly?",
                    "Very well\nI thank you!",
                    "Run away!\nRun away!",
                    "Where is Pointer?\nWhere is Pointer?",
                    "Here I am!\nHere I am!",
                    "How are you,\n Johnny?",
                    "Very well \nI thank you!",
                    "Let’s all play!\nLet’s all play!"
            },

            {" ",
                    "Little Boy Blue\nCome blow your horn",
                    "The sheep’s in the meadow",
                    "The cow’s in the corn",
                    "Where is that boy",
                    "Who looks after the sheep?",
                    "Under the haystack\nFast asleep",
                    "Will you wake him?\nOh no, not I",
                    "For if I do\nHe will surely cry",
                    "Little Boy Blue\nCome blow your horn",
                    "The sheep’s in the meadow",
                    "The cow’s in the corn",
                    "Where is that boy",
                    "Who looks after the sheep?",
                    "Under the haystack\nFast asleep",
                    "Will you wake him?\nOh no, not I",
                    "For if I do\nHe will surely cry"
            },

            {" ",
                    "I had a little nut tree\nNothing would it bear",
                    "But a silver nutmeg\nAnd a golden pear",
                    "The King of Spain’s daughter\nCame to visit me",
                    "And all for the sake\nOf my little nut tree",
                    "Her dress was made of crimson\nJet black was her hair",
                    "She asked me for my nutmeg\nAnd my golden pear",
                    "I said, “So fair a princess\nNever did I see",
                    "I’ll give you all the fruit\nFrom my little nut tree",
                    "I had a little nut tree\nNothing would it bear",
                    "But a silver nutmeg\nAnd a golden pear",
                    "The King of Spain’s daughter\nCame to visit me",
                    "And all for the sake\nOf my little nut tree",
                    "Her dress was made of crimson\nJet black was her hair",
                    "She asked me for my nutmeg\nAnd my golden pear",
                    "I said, “So fair a princess\nNever did I see",
                    "I’ll give you all the fruit\nFrom my little nut tree"
            },


            {" ",
                    "One little ladybug\nhe fly fly flies",
                    "Two little ladybugs\nthey roll roll roll",
                    "Three little ladybugs\nthey jump jump jump",
                    "Four little ladybugs\ngo slow slow slow",
                    "Five little ladybugs\nshhh!………”zzzz”",
                    "One little ladybug\nhe fly fly flies",
                    "Two little ladybugs\nthey roll roll roll",
                    "Three little ladybugs\nthey jump jump jump",
                    "Four little ladybugs\ngo slow slow slow",
                    "Five little ladybugs\nshhh!………”zzzz”",
                    "One little ladybug\nhe fly fly flies",
                    "Two little ladybugs\nthey roll roll roll",
                    "Three little ladybugs\nthey jump jump jump",
                    "Four little ladybugs\ngo slow slow slow",
                    "Five little ladybugs\nshhh!………”zzzz”",
            }


    };

    /**
     * Integer table with one row per rhyme, in poemName order. Each of the twenty rows opens with
     * 0, in the same position as the blank " " at the start of the matching arr row. Rows line up
     * with arr by index; for example, timeDelay[0] has 14 values (0 plus 13) against arr[0]'s 14
     * entries (" " plus 13 lines), and timeDelay[2] has 11 against arr[2]'s 11. When lines are
     * added to or removed from an arr row, the matching row here has to change length the same way
     * so the positions keep lining up.
     */
    static int timeDelay[][] = {
            {0, 4000, 5000, 5000, 4000, 5000, 4000, 8000, 5000, 4000, 5000, 4000, 5000, 5000},
            {0, 6000, 4000, 3000, 4000, 6000, 3000, 3000, 4000, 6000, 3000, 3000, 4000},
            {0, 8000, 2000, 3000, 3000, 3000, 7000, 2000, 3000, 3000, 3000},
            {0, 6000, 2000, 3000, 2000, 4000, 2000, 3000, 3000, 7000, 3000, 3000, 2000, 4000, 2000, 3000, 3000, 4000, 3000},
            {0, 6000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 6000, 2000, 2000, 4000, 2000, 2000, 8000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 6000, 2000, 2000, 4000, 2000, 2000},
            {0, 8000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 3000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 3000, 2000, 2000, 2000, 3000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 3000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 3000, 2000, 2000, 2000},
            {0, 4000, 3000, 4000, 4000, 3000, 5000, 3000, 3000, 4000, 3000, 6000, 2000, 4000, 4000, 3000, 6000, 2000, 4000, 4000, 3000, 8000, 3000, 5000, 3000, 8000, 3000, 4000, 4000},
            {0, 8000, 2000, 3000, 2000, 2000, 2000, 2000, 3000, 2000, 2000, 2000, 2000, 2000, 3000, 2000, 2000, 2000, 2000, 3000, 2000},
            {0, 7000, 3000, 3000, 2000, 6000, 3000, 3000, 2000, 6000, 3000, 3000, 3000, 5000, 3000, 3000, 3000, 6000, 2000, 4000, 2000, 10000, 3000, 3000, 3000},
            {0, 7000, 3000, 3000, 4000, 3000, 4000, 3000, 4000, 5000, 3000, 3000, 4000, 3000, 3000, 4000, 3000, 4000, 5000, 3000, 3000, 4000, 3000, 3000, 4000, 3000, 4000, 4000},
            {0, 9000, 4000, 4000, 2000, 3000, 4000, 4000, 5000, 4000, 2000, 2000, 5000, 4000, 5000, 4000, 2000, 2000, 5000, 4000, 4000, 5000, 2000, 2000, 5000},
            {0, 4000, 3000, 2000, 3000, 1000, 7000, 2000, 3000, 3000, 2000, 7000, 2000, 2000, 4000, 1000, 7000, 3000, 2000, 5000, 1000},
            {0, 9000, 5000, 5000, 2000, 3000, 14000, 4000, 5000, 3000, 2000, 14000, 5000, 4000, 3000, 2000},
            {0, 8000, 4000, 5000, 3000, 13000, 4000, 4000, 5000, 12000, 4000, 4000, 4000},
            {0, 11000, 3000, 3000, 2000, 3000, 3000, 3000, 3000, 14000, 2000, 3000, 3000},
            {0, 5000, 3000, 3000, 2000, 3000, 3000, 3000, 2000, 9000, 3000, 3000, 2000, 3000, 3000, 3000, 2000, 9000, 3000, 3000, 2000, 3000, 3000, 3000, 2000},
            {0, 9000, 4000, 5000, 2000, 2000, 9000, 5000, 4000, 3000, 2000, 9000, 4000, 5000, 2000, 2000, 9000, 4000, 5000, 2000, 2000},
            {0, 15000, 4000, 3000, 2000, 2000, 2000, 5000, 4000, 19000, 4000, 3000, 2000, 2000, 2000, 5000, 4000},
            {0, 9000, 5000, 4000, 5000, 7000, 5000, 5000, 5000, 9000, 5000, 4000, 5000, 7000, 5000, 5000, 5000},
            {0, 9000, 5000, 5000, 5000, 4000, 9000, 5000, 5000, 5000, 4000, 9000, 5000, 5000, 5000, 4000},
    };

    /**
     * Image table with one row per rhyme, in poemName order. Each row repeats a single drawable,
     * the same one poemBtn holds for that rhyme. Row lengths differ from rhyme to rhyme: row 0
     * holds 36 copies of R.drawable.twinkle, while row 8 holds 9 copies of R.drawable.sailor. Code
     * that indexes a row by lyric position has to stay within that row's own length.
     */
    static int poemImage[][] = {
            {
                    R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle,
                    R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle,
                    R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle,
                    R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle, R.drawable.twinkle
            },
            {
                    R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep,
                    R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep,
                    R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep, R.drawable.sheep
            },
            {
                    R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle,
                    R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle, R.drawable.diddle
            },
            {
                    R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy,
                    R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy, R.drawable.incy
            },
            {
                    R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring,
                    R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring,
                    R.drawable.ring, R.drawable.ring, R.drawable.ring, R.drawable.ring
            },
            {
                    R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy,
                    R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy, R.drawable.happy
            },
            {
                    R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks,
                    R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks, R.drawable.ducks
            },
            {
                    R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family,
                    R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family, R.drawable.family
            },
            {
                    R.drawable.sailor, R.drawable.sailor, R.drawable.sailor, R.drawable.sailor, R.drawable.sailor, R.drawable.sailor, R.drawable.sailor, R.drawable.sailor, R.drawable.sailor
            },
            {
                    R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap,
                    R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap,
                    R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap,
                    R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap, R.drawable.clap
            },
            {
                    R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants,
                    R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants,
                    R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants,
                    R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants, R.drawable.ants
            },
            {
                    R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory,
                    R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory,
                    R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory, R.drawable.hickory
            },
            {
                    R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder,
                    R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder, R.drawable.thunder
            },
            {
                    R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack,
                    R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack, R.drawable.jack
            },
            {
                    R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny,
                    R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny,
                    R.drawable.johny, R.drawable.johny, R.drawable.johny, R.drawable.johny
            },
            {
                    R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee,
                    R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee, R.drawable.yankee
            },
            {
                    R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin,
                    R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin, R.drawable.thumbkin
            },
            {
                    R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy,
                    R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy, R.drawable.littleboy
            },
            {
                    R.drawable.nuttree, R.drawable.nuttree, R.drawable.nuttree, R.drawable.nuttree, R.drawable.nuttree, R.drawable.nuttree, R.drawable.nuttree, R.drawable.nuttree, R.drawable.nuttree
            },
            {
                    R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug,
                    R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug,
                    R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug,
                    R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug, R.drawable.ladybug
            },
    };

    /**
     * Banner view found in the current layout by createAd. It stays null until createAd runs, and
     * the anonymous listener there reads it to switch visibility.
     */
    private AdView adView;
    /**
     * Most recently loaded interstitial, or null. It is set only from the load callback in
     * loadFullAds, and is null before the first load finishes and after any failed load. Callers
     * must test for null before using it.
     */
    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform's onCreate has to run first, before any setup that belongs to this class.
        super.onCreate(savedInstanceState);

        //Tag ad requests for child-directed treatment
        RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build();
        // The builder starts from the current global configuration, so only the child-directed tag
        // is changed and any other settings survive. The configuration is global to the Mobile Ads
        // SDK, so it also applies to ad requests made by other activities, and it has to be in
        // place before createAd or loadFullAds builds a request.
        MobileAds.setRequestConfiguration(configuration);
    }

    /**
     * Loads a banner ad into the view with id adView and hides or shows it depending on the
     * result. Call it only after setContentView has installed a layout that contains R.id.adView;
     * otherwise findViewById returns null and the calls that follow throw a NullPointerException.
     * Each call builds a fresh request and attaches a new listener.
     */
    public void createAd() {

        // Stores the view in the field so the listener below can reach it after this method
        // returns.
        adView = (AdView) findViewById(R.id.adView);
        // An empty builder adds no extra targeting; the child-directed tag set in onCreate comes
        // from the global configuration, not from this request.
        AdRequest adReq = new AdRequest.Builder().build();
        // Loading runs asynchronously, so this call returns before any result is known, and the
        // view's visibility is left as the layout set it until a listener callback fires.
        adView.loadAd(adReq);
        // The listener turns the SDK's load outcome into a visibility change, so a failed request
        // leaves no empty space and a loaded ad appears.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // GONE rather than INVISIBLE, so the banner gives up its layout space and the rest
                // of the screen can expand into it.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Reverses any earlier GONE from a failed load.
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Starts an asynchronous request for an interstitial ad and stores the result in the public
     * interstitial field. The method returns at once; the field changes only when the SDK invokes
     * one of the callbacks. Calling it again starts another request, and whichever callback fires
     * last decides the field's value. A showing screen therefore has to check interstitial for
     * null at the moment it wants to display the ad.
     */
    public void loadFullAds() {

        // A fresh, empty request on each call; the global child-directed configuration from
        // onCreate still applies to it.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the string resource full_ad_unit_id, and this activity is
        // passed as the Context for the load.
        InterstitialAd.load(this, getString(R.string.full_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            // The success callback stores the loaded ad so other code can show it later.
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitial = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field means a previously loaded ad is dropped when a later request
                // fails, so callers see null and skip showing rather than reuse the older ad.
                interstitial = null;
            }
        });
    }
}
